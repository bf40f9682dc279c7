package app.livingroom;

/**
 * Told as a cast session starts, is suspended, resumes and ends.
 */
public interface CastSessionListener {
    void onSessionStarting();

    void onSessionStarted();

    void onSessionSuspended();

    void onSessionResumed();

    void onSessionEnding();

    /** The session could not attach to the receiver application. */
    default void onAttachFailed() {
    }
}
