/*
 * Runnable that reports a stored exception to a capture listener's onFailure when run, so the
 * failure can be delivered on a different thread from the one where it occurred.
 */
package app.livingroom;

public final class ListenerErrorNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.litecamera.internal.ListenerCallbackUtil$10";

    public final CaptureListener2 listener;
    public final Exception error;

    public ListenerErrorNotifier(CaptureListener2 listener, Exception error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        listener.onFailure(error);
    }
}
