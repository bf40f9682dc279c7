package app.livingroom;

/**
 * Hears how a camera operation ends: done, failed, cancelled, or not possible now. Each ending
 * that an implementer does not handle is passed on to the one it does.
 */
public interface CaptureCallback {
    default void onSuccess() {
    }

    default void onError(Throwable error) {
    }

    default void onFailure(Throwable error) {
        onError(error);
    }

    default void onCanceled() {
    }

    default void onCancel() {
        onCanceled();
    }

    default void onUnavailable() {
        onFailure(new IllegalStateException("The camera operation is unavailable"));
    }

    default void onReleased() {
    }
}
