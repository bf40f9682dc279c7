package app.livingroom;

/** The reaction session a query is made for, by its id. */
public final class ReactionSessionInfo {
    public final String sessionId;

    public ReactionSessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
