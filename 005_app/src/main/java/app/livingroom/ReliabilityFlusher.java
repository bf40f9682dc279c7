/*
 * Worker task that flushes the aggregated reliability logger on each run and always reports
 * success by returning true.
 */
package app.livingroom;

import com.facebook.messaging.analytics.reliability.AggregatedReliabilityLogger;

public final class ReliabilityFlusher implements ConditionalWorkerTask {
    private final AggregatedReliabilityLogger logger;

    private ReliabilityFlusher(InjectorContext injectorContext) {
        // The logger instance is fetched once here and reused by every run.
        this.logger = AggregatedReliabilityLogger.getInstance(injectorContext);
    }

    public static final ReliabilityFlusher create(InjectorContext injectorContext) {
        return new ReliabilityFlusher(injectorContext);
    }

    public final boolean runWork(ConditionalWorkerRunner conditionalWorkerRunner) {
        this.logger.flush();
        return true;
    }
}
