// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {
    public final BType constraint;
    public final boolean readonly;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint.getName() + ">");
        this.constraint = constraint;
        this.readonly = readonly;
    }
}
