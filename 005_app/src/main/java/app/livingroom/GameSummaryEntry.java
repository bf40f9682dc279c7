package app.livingroom;

/**
 * What the game summary keeps for one question: when it was shown and closed, and how many
 * friends answered it, and the user's own answer. -1 marks a value not recorded yet.
 */
public final class GameSummaryEntry {
    public final String key;
    public long startTime = -1L;
    public long endTime = -1L;
    public int friendResponseCount = -1;
    /** The answer the user submitted, null until one is and again once its submission fails. */
    public String answerId;
    public long answerLatencyMs = -1L;

    public GameSummaryEntry(String key) {
        this.key = key;
    }
}
