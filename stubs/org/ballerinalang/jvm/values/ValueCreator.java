// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

/** Makes a module's records and objects by type name; each module registers its own under org/module:version. */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new HashMap<>();

    public abstract MapValue<String, Object> createRecordValue(String typeName);

    public abstract ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);

    public static void addValueCreator(String org, String module, String version, ValueCreator creator) {
        CREATORS.put(org + "/" + module + ":" + version, creator);
    }

    /** The host's side: the creator registered under the key org/module:version. */
    public static ValueCreator getValueCreator(String key) {
        return CREATORS.get(key);
    }
}
