package app.livingroom;

/** A stall being followed, by the id of its session. */
public final class StallSession {
    public final int sessionId;

    public StallSession(int sessionId) {
        this.sessionId = sessionId;
    }
}
