package app.livingroom;

/**
 * Supplies the composer session id that is passed to the event loggers.
 */
public interface SessionIdProvider2 {
    String getSessionId();
}
