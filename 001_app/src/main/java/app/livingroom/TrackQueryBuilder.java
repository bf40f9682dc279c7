package app.livingroom;

/**
 * Holds a fresh TrackQuery for the session and surface, which callers fill in.
 */
public final class TrackQueryBuilder {
    public final TrackQuery query;

    public TrackQueryBuilder(String sessionId, String surface) {
        this.query = new TrackQuery(sessionId, surface);
    }
}
