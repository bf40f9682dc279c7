package app.livingroom;

/** Receives the result or failure of a future. */
public interface FutureResultCallback {
    void onSuccess(Object obj);

    void onFailure(Throwable th);
}
