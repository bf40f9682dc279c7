package app.livingroom;

/** The chaining session a channel feed was opened in, as its transitions are logged with. */
public final class ChainingSessionInfo {
    public final String sessionId;
    public final String sourceVideoId;

    public ChainingSessionInfo(String sessionId, String sourceVideoId) {
        this.sessionId = sessionId;
        this.sourceVideoId = sourceVideoId;
    }
}
