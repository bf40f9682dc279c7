package app.livingroom;

/**
 * Receives a background task's outcome twice: onResult or onFailure on the background thread
 * that ran it, then onSuccess or onError on the main thread.
 */
public interface BackgroundThreadCallback extends ResultCallback5 {
    void onResult(Object result);

    void onFailure(Exception error);

    void onSuccess(Object result);

    void onError(Exception error);
}
