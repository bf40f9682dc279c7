package app.livingroom;

/**
 * Told once whether a save finished or failed.
 */
public interface CompletionListener {
    void onSuccess();

    void onFailure();
}
