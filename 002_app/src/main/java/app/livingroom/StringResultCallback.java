package app.livingroom;

/**
 * Callback that receives either a string result or the Throwable of a failure.
 */
public interface StringResultCallback {
    void onResult(String result);

    void onFailure(Throwable error);
}
