package app.livingroom;

/**
 * Supplies the session id that is passed to the event loggers: the composer's, or the app's analytics session.
 */
public interface SessionIdProvider2 {
    String getSessionId();
}
