// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

import java.util.Set;

public class BFiniteType extends BType {
    public final Set<Object> valueSpace;
    public final int typeFlags;

    public BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) {
        super(typeName);
        this.valueSpace = valueSpace;
        this.typeFlags = typeFlags;
    }
}
