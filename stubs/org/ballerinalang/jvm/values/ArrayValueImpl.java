// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;

import org.ballerinalang.jvm.types.BArrayType;

/** A list value holding its constructor's members in order. */
public class ArrayValueImpl extends ArrayList<Object> implements ArrayValue {

    /**
     * The type and size are ignored here, unlike Ballerina's list value, which keeps them.
     */
    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry[] initialValues) {
        for (ListInitialValueEntry entry : initialValues) {
            add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }
}
