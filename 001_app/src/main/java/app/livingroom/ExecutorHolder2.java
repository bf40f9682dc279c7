/*
 * Pairs a plain executor with a scheduled one so both travel as one value; neither is created or
 * shut down here.
 */
package app.livingroom;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder2 {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorHolder2(Executor executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
