package app.livingroom;

/**
 * Told when the private gallery's media store has finished a change.
 */
public interface MediaStoreListener {
    void onFinished();
}
