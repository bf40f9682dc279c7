/*
 * Sets the start time on the game summary entry stored under the key, changing only the fetched
 * entry object.
 */
package app.livingroom;

public final class RecordStartTimeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.analytics.TriviaGameSummaryLogger$5";
    public final TriviaGameSummaryLogger logger;
    public final String key;
    public final long time;

    public RecordStartTimeRunnable(TriviaGameSummaryLogger triviaGameSummaryLogger, String entryKey, long startTime) {
        this.logger = triviaGameSummaryLogger;
        this.key = entryKey;
        this.time = startTime;
    }

    @Override
    public final void run() {
        GameSummaryEntry gameSummaryEntry = TriviaGameSummaryLogger.getEntry(this.logger, this.key);
        // For an unknown key no entry is created and the start time is discarded.
        if (gameSummaryEntry != null) {
            gameSummaryEntry.startTime = this.time;
        }
    }
}
