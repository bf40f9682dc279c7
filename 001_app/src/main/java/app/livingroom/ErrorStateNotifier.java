/*
 * Runnable that keeps a wrapper and a camera error so the report can happen on another thread.
 * When run, it calls the wrapper's static notifyError with both.
 */
package app.livingroom;

public final class ErrorStateNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.camerasdk.optic.ErrorStateCallbackWrapper$1";

    public final ErrorStateCallbackWrapper owner;
    public final CameraErrorException error;

    public ErrorStateNotifier(ErrorStateCallbackWrapper owner, CameraErrorException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        ErrorStateCallbackWrapper.notifyError(owner, error);
    }
}
