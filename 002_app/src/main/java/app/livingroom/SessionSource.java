package app.livingroom;

/** The analytics session a request is made in, sent with it so the server can join the two. */
public final class SessionSource {
    public final String sessionId;

    private SessionSource(String sessionId) {
        this.sessionId = sessionId;
    }

    public static SessionSource of(String sessionId) {
        return new SessionSource(sessionId);
    }
}
