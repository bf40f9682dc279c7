/*
 * Immutable: every field is final and set once, in the constructor, in the same order as the
 * factory's arguments.
 */
package app.livingroom;

/**
 * One search: what is searched for, where from, in which session, and how many results.
 */
public final class SeekSearchRequest {
    public final Object query;
    public final Object filter;
    public final Object scope;
    /**
     * Sent as "offset"; count, cursor and prewarm also go out under their own names.
     */
    public final int offset;
    public final String entityId;
    /**
     * The session id is passed through unchanged as "session_id".
     */
    public final String sessionId;
    public final String surface;
    public final boolean prewarm;
    public final String cursor;
    public final int count;

    public SeekSearchRequest(Object query, Object filter, Object scope, int offset, String entityId, String sessionId, String surface, boolean prewarm, String cursor, int count) {
        this.query = query;
        this.filter = filter;
        this.scope = scope;
        this.offset = offset;
        this.entityId = entityId;
        this.sessionId = sessionId;
        this.surface = surface;
        this.prewarm = prewarm;
        this.cursor = cursor;
        this.count = count;
    }
}
