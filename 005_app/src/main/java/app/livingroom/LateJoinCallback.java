package app.livingroom;

/**
 * Hears whether a request sent after joining a game late went through.
 */
public interface LateJoinCallback {
    void onComplete();

    void onFailure();
}
