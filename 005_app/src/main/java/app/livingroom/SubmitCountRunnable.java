package app.livingroom;

/**
 * Records how many friends answered a question in that question's summary entry. Runs on the
 * summary logger's executor.
 */
public final class SubmitCountRunnable implements Runnable {
    public final TriviaGameSummaryLogger logger;
    public final String key;
    public final int count;

    public SubmitCountRunnable(TriviaGameSummaryLogger triviaGameSummaryLogger, String entryKey, int count) {
        this.logger = triviaGameSummaryLogger;
        this.key = entryKey;
        this.count = count;
    }

    @Override
    public final void run() {
        GameSummaryEntry gameSummaryEntry = TriviaGameSummaryLogger.getEntry(this.logger, this.key);
        if (gameSummaryEntry != null) {
            gameSummaryEntry.friendResponseCount = this.count;
        }
    }
}
