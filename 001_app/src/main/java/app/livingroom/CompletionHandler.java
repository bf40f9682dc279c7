package app.livingroom;

/**
 * Told when an upload job has completed.
 */
public interface CompletionHandler {
    void onComplete();
}
