// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.util;

public class RuntimeUtils {

    public static void handleRuntimeErrorsAndExit(Throwable throwable) {
        handleRuntimeErrors(throwable);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
    }

    /** A returned error ends the program as a panic does; any other value is nothing to handle. */
    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof Throwable) {
            handleRuntimeErrorsAndExit((Throwable) returnValue);
        }
    }
}
