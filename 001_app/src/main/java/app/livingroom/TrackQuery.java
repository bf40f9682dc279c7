package app.livingroom;

/**
 * Which tracks a picker list asks for: the session and surface it asks for, and the sort order.
 */
public final class TrackQuery {
    public final String sessionId;
    public final String surface;
    public String sortOrder;

    public TrackQuery(String sessionId, String surface) {
        this.sessionId = sessionId;
        this.surface = surface;
    }
}
