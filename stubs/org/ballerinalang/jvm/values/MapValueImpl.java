// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/** A map of a given type; every value is stored through putValue, which a record overrides for its fields. */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    protected final BType type;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public V put(K key, V value) {
        return putValue(key, value);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            putValue((K) entry.key, (V) entry.value);
        }
    }

    /** No value of this stand-in is ever frozen, so there is nothing to check. */
    public void validateFreezeStatus() {
    }
}
