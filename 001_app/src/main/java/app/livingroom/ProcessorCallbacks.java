package app.livingroom;

/**
 * Told when a post-capture processor's work is cancelled or fails.
 */
public interface ProcessorCallbacks {
    void onProcessingCancelled();

    void onProcessingFailed(Throwable error);
}
