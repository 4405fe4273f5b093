// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

/** A string value, equal to and hashed as any BString of the same text. */
public class BmpStringValue implements BString {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
