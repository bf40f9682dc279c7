/*
 * Wraps TriviaGameSummaryLogger.flush in a Runnable, so a flush of the summary logger's data can
 * be queued on an executor.
 */
package app.livingroom;

public final class TriviaLogFlushRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.analytics.TriviaGameSummaryLogger$13";
    public final TriviaGameSummaryLogger logger;

    public TriviaLogFlushRunnable(TriviaGameSummaryLogger triviaGameSummaryLogger) {
        this.logger = triviaGameSummaryLogger;
    }

    @Override
    public final void run() {
        TriviaGameSummaryLogger.flush(this.logger);
    }
}
