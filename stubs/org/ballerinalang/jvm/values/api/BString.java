// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values.api;

public interface BString {

    String getValue();
}
