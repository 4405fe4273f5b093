// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BErrorType extends BType {
    public final BPackage pkg;
    public BType detailType;

    public BErrorType(String typeName, BPackage pkg) {
        super(typeName);
        this.pkg = pkg;
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }
}
