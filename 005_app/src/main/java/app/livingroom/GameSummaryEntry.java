package app.livingroom;

/**
 * What the game summary keeps for one question: when it was shown and closed, and how many
 * friends answered it. -1 marks a value not recorded yet.
 */
public final class GameSummaryEntry {
    public final String key;
    public long startTime = -1L;
    public long endTime = -1L;
    public int friendResponseCount = -1;

    public GameSummaryEntry(String key) {
        this.key = key;
    }
}
