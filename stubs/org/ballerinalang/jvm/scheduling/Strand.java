// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/** A strand keeps only what this module reads; its scheduler runs it to its end, so it never yields. */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public Scheduler scheduler;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return false;
    }
}
