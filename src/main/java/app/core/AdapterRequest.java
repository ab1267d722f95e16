/*
 * Holds the three values of one adapter call in final fields; fromValueSet reads them out of a
 * ValueSet in one step.
 */
package app.core;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** An adapter call: the SDK class name (8010) as factory key, the adapter class (8560), the action id (-99999987). */
public class AdapterRequest {
    public final String factoryKey, className;
    public final Object actionId;

    public AdapterRequest(String factoryKey, String className, Object actionId) {
        this.factoryKey = factoryKey;
        this.className = className;
        this.actionId = actionId;
    }

    public static AdapterRequest fromValueSet(ValueSet v) {
        // Each key is read once, at construction; the fields are final, so later changes to the
        // ValueSet do not reach this request.
        return new AdapterRequest(v.stringValue(8010), v.stringValue(8560), v.sparseArray().get(-99999987));
    }

    public String getFactoryKey() {
        return factoryKey;
    }

    public Object getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }
}
