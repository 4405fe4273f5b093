// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.launch;

/** Ballerina's configuration and observability are not rebuilt here: these calls do nothing. */
public class LaunchUtils {

    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
