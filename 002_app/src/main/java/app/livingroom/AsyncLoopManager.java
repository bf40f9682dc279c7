package app.livingroom;

import java.util.concurrent.ExecutorService;

/** Logs loop features and labels as analytics events, on its executor. */
public final class AsyncLoopManager {
    public final AnalyticsLogger logger;
    public final ExecutorService executor;

    public AsyncLoopManager(AnalyticsLogger logger, ExecutorService executor) {
        this.logger = logger;
        this.executor = executor;
    }
}
