// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/** One field of a mapping constructor. */
public class MappingInitialValueEntry implements BInitialValueEntry {
    public final Object key;
    public final Object value;

    public MappingInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
