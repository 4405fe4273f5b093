// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    public final BType[] memberTypes;
    public final int typeFlags;
    public final boolean readonly;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(BType::getName).collect(Collectors.joining("|")));
        this.memberTypes = memberTypes;
        this.typeFlags = typeFlags;
        this.readonly = readonly;
    }
}
