package app.livingroom;

/**
 * Each posted ResultRunnable calls at most one of these. onError receives the thrown exception.
 */
public interface SaveResultListener2 {
    void onNoResult();

    void onError(Exception exception);

    void onSuccess();
}
