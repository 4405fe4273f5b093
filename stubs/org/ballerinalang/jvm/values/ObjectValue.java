// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

/** An object value: this module defines no objects. */
public interface ObjectValue {
}
