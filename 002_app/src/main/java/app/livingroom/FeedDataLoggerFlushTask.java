/*
 * Flushes the entries buffered in a DefaultFeedDataLogger as one analytics event. When the event
 * is sampled, the entries are sent as an array string under "entries". The logger's lock is held
 * for the whole read, join and clear.
 */
package app.livingroom;

import java.util.List;

public final class FeedDataLoggerFlushTask implements Runnable {

    public final DefaultFeedDataLogger logger;

    public FeedDataLoggerFlushTask(DefaultFeedDataLogger dataLogger) {
        this.logger = dataLogger;
    }

    @Override
    public final void run() {
        synchronized (this.logger) {
            if (!this.logger.entries.isEmpty()) {
                DefaultFeedDataLogger logger = this.logger;
                AnalyticsLoggerRegistry registry = (AnalyticsLoggerRegistry) ServiceLocator.getInstance(1, 49384, logger.injector);
                AnalyticsEventBuilder loggingEvent = registry.getEventBuilder(logger.eventName);

                if (loggingEvent.isSampled()) {
                    List<String> entries = this.logger.entries;
                    // Entries are appended unquoted and comma-separated, so {"a":1} and {"b":2}
                    // give [{"a":1},{"b":2}]; each entry must already be JSON for the result to
                    // parse.
                    StringBuilder jsonBuilder = new StringBuilder("[");
                    for (int i = 0; i < entries.size(); i++) {
                        jsonBuilder.append(entries.get(i));
                        if (i != entries.size() - 1) {
                            jsonBuilder.append(',');
                        }
                    }
                    jsonBuilder.append("]");
                    loggingEvent.addString("entries", jsonBuilder.toString());
                    loggingEvent.log();
                }
                // The buffer is cleared even when the event is not sampled, so an unsampled batch
                // is dropped rather than kept for the next run.
                this.logger.entries.clear();
            }
        }
    }
}
