// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/** A function pointer: the function that a scheduler calls with the strand in its first argument. */
public class FPValue {
    public final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, BType type, String name, boolean isConcurrentSafe) {
        this.function = function;
    }
}
