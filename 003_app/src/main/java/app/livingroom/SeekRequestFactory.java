/*
 * create passes its ten arguments, in the same order, to SeekSearchRequest's constructor.
 */
package app.livingroom;

/**
 * Makes search requests.
 */
public final class SeekRequestFactory {
    /**
     * Private, so the class is used only through its static method.
     */
    private SeekRequestFactory() {
    }

    public static SeekSearchRequest create(Object query, Object filter, Object scope, int offset, String entityId, String sessionId, String surface, boolean prewarm, String cursor, int count) {
        return new SeekSearchRequest(query, filter, scope, offset, entityId, sessionId, surface, prewarm, cursor, count);
    }
}
