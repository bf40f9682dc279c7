/*
 * Sets the end time on the game summary entry stored under the key, then saves the entry back
 * through the logger.
 */
package app.livingroom;

public final class RecordEndTimeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.analytics.TriviaGameSummaryLogger$11";
    public final TriviaGameSummaryLogger logger;
    public final String key;
    public final long time;

    public RecordEndTimeRunnable(TriviaGameSummaryLogger triviaGameSummaryLogger, String entryKey, long endTime) {
        this.logger = triviaGameSummaryLogger;
        this.key = entryKey;
        this.time = endTime;
    }

    @Override
    public final void run() {
        GameSummaryEntry gameSummaryEntry = TriviaGameSummaryLogger.getEntry(this.logger, this.key);
        // An unknown key leaves nothing to update, so no entry is created and nothing is saved.
        if (gameSummaryEntry != null) {
            gameSummaryEntry.endTime = this.time;
            TriviaGameSummaryLogger.saveEntry(this.logger, gameSummaryEntry);
        }
    }
}
