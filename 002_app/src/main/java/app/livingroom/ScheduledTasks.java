/*
 * Holds a performance logger, model names and a scheduled executor as one value. Each field is
 * final and set only by the constructor.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.ScheduledExecutorService;

/** Where the sync loop logger's delayed work runs. */
public final class ScheduledTasks {
    public final QuickPerformanceLogger logger;
    public final ModelNames modelNames;
    public final ScheduledExecutorService executor;

    public ScheduledTasks(QuickPerformanceLogger logger, ModelNames modelNames, ScheduledExecutorService executor) {
        this.logger = logger;
        this.modelNames = modelNames;
        this.executor = executor;
    }
}
