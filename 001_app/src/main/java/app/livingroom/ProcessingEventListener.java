package app.livingroom;

/** Hears a video processing run: set up, started, its progress, and how it ended. */
public interface ProcessingEventListener {
    void onInitialized();

    default void onStarted() {
    }

    void onProgress(double progress);

    default void onFinished() {
    }

    void onStopped();

    void onError(Exception e);
}
