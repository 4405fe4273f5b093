// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

/**
 * This stub holds six types, while Ballerina's BTypes has more, such as typeInt.
 */
public class BTypes {
    public static final BType typeString = new BType("string");
    public static final BType typeAny = new BType("any");
    public static final BType typeNull = new BType("()");
    public static final BType typeAnydata = new BType("anydata");
    public static final BType typeReadonly = new BType("readonly");
    public static final BType typeError = new BType("error");
}
