package app.livingroom;

/**
 * Records the user's answer and the stream latency it was given at in the summary entry under
 * key. Runs on the summary logger's executor.
 */
public final class SummaryAnswerRunnable implements Runnable {
    public final TriviaGameSummaryLogger logger;
    public final String key;
    public final String answerId;
    public final long latencyMs;

    public SummaryAnswerRunnable(TriviaGameSummaryLogger logger, String key, String answerId, long latencyMs) {
        this.logger = logger;
        this.key = key;
        this.answerId = answerId;
        this.latencyMs = latencyMs;
    }

    @Override
    public final void run() {
        GameSummaryEntry entry = TriviaGameSummaryLogger.getEntry(this.logger, this.key);
        if (entry != null) {
            entry.answerId = this.answerId;
            entry.answerLatencyMs = this.latencyMs;
        }
    }
}
