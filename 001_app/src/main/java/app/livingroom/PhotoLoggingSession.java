package app.livingroom;

/**
 * Names the photo-editing session that events are logged under: the product it runs in and the
 * session's own id.
 */
public final class PhotoLoggingSession {
    public final String product;
    public final String sessionId;

    public PhotoLoggingSession(String product, String sessionId) {
        this.product = product;
        this.sessionId = sessionId;
    }
}
