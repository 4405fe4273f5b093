// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/** Queues the calls it is given and runs them in order, on the thread that calls start(). */
public class Scheduler {
    private final Queue<Runnable> queue = new ArrayDeque<>();

    /**
     * Both constructors ignore their arguments, unlike Ballerina's scheduler, which runs strands
     * on worker threads.
     */
    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue function, Strand parent, BType returnType,
                                        String name, StrandMetadata metadata) {
        FutureValue future = new FutureValue(new Strand(name, metadata, this, parent, null));
        params[0] = future.strand;
        queue.add(() -> {
            try {
                future.result = function.function.apply(params);
            } catch (Throwable e) {
                future.panic = e;
            }
        });
        return future;
    }

    public void start() {
        for (Runnable call = queue.poll(); call != null; call = queue.poll()) {
            call.run();
        }
    }
}
