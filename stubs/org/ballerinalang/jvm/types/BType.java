// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BType {
    protected final String typeName;
    /** The annotation value that the module's annotation data holds under this type's name. */
    public Object annotations;

    public BType(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return typeName;
    }
}
