// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

/** One member of a list constructor. */
public abstract class ListInitialValueEntry {

    public static class ExpressionEntry extends ListInitialValueEntry {
        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
