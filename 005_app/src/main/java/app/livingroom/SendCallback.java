package app.livingroom;

/**
 * The outcome of sending a message: the id it was stored under, or a failure.
 */
public interface SendCallback {
    void onFailure();

    void onSuccess(long id);
}
