// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {

    void populateInitialValue(K key, V value);
}
