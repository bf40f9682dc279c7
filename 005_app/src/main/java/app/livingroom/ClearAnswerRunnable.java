package app.livingroom;

/**
 * Forgets the answer recorded in the summary entry under key, after its submission failed. Runs
 * on the summary logger's executor.
 */
public final class ClearAnswerRunnable implements Runnable {
    public final TriviaGameSummaryLogger logger;
    public final String key;

    public ClearAnswerRunnable(TriviaGameSummaryLogger logger, String key) {
        this.logger = logger;
        this.key = key;
    }

    @Override
    public final void run() {
        GameSummaryEntry entry = TriviaGameSummaryLogger.getEntry(this.logger, this.key);
        if (entry != null) {
            entry.answerId = null;
            entry.answerLatencyMs = -1L;
        }
    }
}
