package app.livingroom;

/**
 * The outcome of writing a location opt-in.
 */
public interface OptInCompletionCallback {
    void onError(Throwable throwable);

    void onSuccess();
}
