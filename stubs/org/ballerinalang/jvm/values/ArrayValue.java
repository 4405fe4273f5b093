// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.List;

public interface ArrayValue extends List<Object> {
}
