// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values.api;

/** One entry of a list or mapping constructor. */
public interface BInitialValueEntry {
}
