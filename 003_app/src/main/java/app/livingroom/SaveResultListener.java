package app.livingroom;

/**
 * Each posted ResultRunnable calls at most one of these. onError receives the thrown exception.
 */
public interface SaveResultListener {
    void onNoResult();

    void onError(Exception exception);

    void onSuccess();
}
