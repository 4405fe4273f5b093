// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.util;

public class CompatibilityChecker {

    /** Warns on stderr when the running Java is older than the one the module was compiled with. */
    public static void verifyJavaCompatibility(String compiledVersion) {
        String runningVersion = System.getProperty("java.version");
        if (majorVersion(runningVersion) < majorVersion(compiledVersion)) {
            System.err.println("warning: compiled with Java " + compiledVersion + ", running on Java " + runningVersion);
        }
    }

    /** "1.8.0_144" is 8, "17.0.15" is 17. */
    private static int majorVersion(String version) {
        String[] parts = version.split("[._+-]");
        int major = Integer.parseInt(parts[0]);
        return major == 1 ? Integer.parseInt(parts[1]) : major;
    }
}
