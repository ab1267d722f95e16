/*
 * Holds the state of a ConnectionManager service, version 1, whose state variables are declared
 * through annotations: string variables for source protocol info, sink protocol info and current
 * connection IDs, plus argument-type variables marked not to send events. Connections are kept in
 * a map keyed by connection ID. The source and sink protocol info lists are held as given, and a
 * PropertyChangeSupport is kept for change notification. Every constructor path ends in the
 * four-argument constructor.
 */
package app.core;

import java.beans.PropertyChangeSupport;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

@ServiceDefinition(
        serviceId = @ServiceIdDefinition("ConnectionManager"),
        serviceType = @ServiceTypeDefinition(value = "ConnectionManager", version = 1),
        stringConvertibleTypes = {StringListValue.class, ProtocolInfoList.class, StringConvertibleValue.class
        }

)
@StateVariableDefinitions({
        @StateVariableDefinition(name = "SourceProtocolInfo", datatype = "string"),
        @StateVariableDefinition(name = "SinkProtocolInfo", datatype = "string"),
        @StateVariableDefinition(name = "CurrentConnectionIDs", datatype = "string"),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_ConnectionStatus",
                allowedValuesEnum = Service.Status.class,
                sendEvents = false
        ),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_ConnectionManager",
                datatype = "string",
                sendEvents = false
        ),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_Direction",
                allowedValuesEnum = Service.Direction.class,
                sendEvents = false
        ),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_ProtocolInfo",
                datatype = "string",
                sendEvents = false
        ),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_ConnectionID",
                datatype = "i4",
                sendEvents = false
        ),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_AVTransportID",
                datatype = "i4",
                sendEvents = false
        ),
        @StateVariableDefinition(
                name = "A_ARG_TYPE_RcsID",
                datatype = "i4",
                sendEvents = false
        )
})


public class ConnectionManagerService {

    public static final Logger logger = Logger.getLogger(ConnectionManagerService.class.getName());

    // Keyed by each connection's getConnectionId(). ConcurrentHashMap allows concurrent reads and
    // updates, and when two connections share an ID only the later one is kept.
    final public Map<Integer, Service> services = new ConcurrentHashMap<>();


    final public PropertyChangeSupport changeSupport;
    final public ProtocolInfoList sourceInfo;
    final public ProtocolInfoList sinkInfo;

    public ConnectionManagerService() {
        // Starts with a single Service built by its no-argument constructor.
        this(new Service());
    }

    public ConnectionManagerService(PropertyChangeSupport propertyChangeSupport,
                                    ProtocolInfoList sourceProtocolInfo,
                                    ProtocolInfoList sinkProtocolInfo,
                                    Service... connections) {
        // A null argument gets a fresh PropertyChangeSupport with this service as the event
        // source.
        this.changeSupport = propertyChangeSupport == null ? new PropertyChangeSupport(this) : propertyChangeSupport;
        this.sourceInfo = sourceProtocolInfo;
        this.sinkInfo = sinkProtocolInfo;

        for (Service connection : connections) {
            this.services.put(connection.getConnectionId(), connection);
        }
    }

    public ConnectionManagerService(Service... connections) {
        // Both protocol info lists start empty.
        this(null, new ProtocolInfoList(), new ProtocolInfoList(), connections);
    }
}
