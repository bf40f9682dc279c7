package app.livingroom;

/**
 * Hears how a camera operation ended. OperationCallbackRunnable and OperationErrorNotifier deliver
 * the result on the thread that runs them, through the two static helpers.
 */
public interface OperationCallback {
    void onSuccess();

    default void onError(Exception error) {
        onFailure();
    }

    default void onFailure() {
    }

    static void invokeCallback(OperationCallback callback) {
        callback.onSuccess();
    }

    static void notifyError(OperationCallback callback, Exception error) {
        callback.onError(error);
    }
}
