/*
 * Capture callback that ignores success, interrupt and error.
 */
package app.livingroom;

public final class NoOpSurfaceCallback implements CaptureCallback {
    public final void onInterrupt() {
    }

    public final void onSuccess() {
    }

    public final void onError(Throwable throwable) {
    }
}
