package app.livingroom;

/**
 * Told how a camera operation ended: done, cancelled, or failed with its cause.
 */
public interface FocusListener3 {
    void onSuccess();

    void onCanceled();

    void onError(Throwable cause);
}
