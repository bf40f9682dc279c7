/*
 * Runnable that carries an exception to a later thread and reports it through the owner's
 * callback; owner.callback is looked up only when the task runs.
 */
package app.livingroom;

public final class CameraErrorDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera1.Camera1Device$40$1";

    public final CameraCallbackHolder owner;
    public final Exception error;

    public CameraErrorDispatch(CameraCallbackHolder owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        owner.callback.onError(error);
    }
}
