// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {
    public final BType elementType;
    public final int size;
    public final boolean readonly;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
        this.size = size;
        this.readonly = readonly;
    }
}
