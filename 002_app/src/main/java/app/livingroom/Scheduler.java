package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * Where a learning loop's recording work runs: the executor that runs the record tasks and the
 * logger they write their events to.
 */
public final class Scheduler {
    public final AnalyticsLogger logger;
    public final ExecutorService executor;

    public Scheduler(AnalyticsLogger logger, ExecutorService executor) {
        this.logger = logger;
        this.executor = executor;
    }
}
