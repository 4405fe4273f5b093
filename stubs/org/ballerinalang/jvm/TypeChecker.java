// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class TypeChecker {

    /** Returns the value when it belongs to the type; only a finite type's value set is checked. */
    public static Object checkCast(Object value, BType type) {
        if (!(type instanceof BFiniteType) || ((BFiniteType) type).valueSpace.contains(value)) {
            return value;
        }
        throw new BLangRuntimeException("incompatible types: '" + value + "' cannot be cast to '" + type.getName() + "'");
    }
}
