// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/** The outcome of a scheduled call: its return value, or what it threw. */
public class FutureValue {
    public Strand strand;
    public Object result;
    public Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
