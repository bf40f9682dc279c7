package app.livingroom;

/** The reading session of a document: its id and when it began. */
public final class DocumentSession {
    public final String sessionId;
    public final long startedAtMs;

    public DocumentSession(String sessionId, long startedAtMs) {
        this.sessionId = sessionId;
        this.startedAtMs = startedAtMs;
    }
}
