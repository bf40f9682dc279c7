package app.livingroom;

/**
 * Told how a launched flow (a dialog, the composer, a media gallery) went; a listener handles
 * only the outcomes it cares about.
 */
public interface CompletionCallback {
    default void onComplete(Object result) {
    }

    default void onProgress(Object update) {
    }

    default void onCancel(Object result) {
    }

    default void onAccepted(Object result) {
    }

    default void onDeclined(Object result) {
    }

    default void launchGallery(Object result) {
    }
}
