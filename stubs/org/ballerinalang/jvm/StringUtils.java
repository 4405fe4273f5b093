// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    public static BString fromString(String value) {
        return new BmpStringValue(value);
    }
}
