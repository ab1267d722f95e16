package app.core;

import java.util.ArrayList;

/** protocolInfo strings (protocol:network:contentFormat:additionalInfo). */
public class ProtocolInfoList extends ArrayList<String> {
}
