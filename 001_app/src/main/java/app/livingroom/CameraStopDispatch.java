/*
 * Captures the owner so the stop notice can be posted and delivered later; the listener is looked
 * up on the owner only when the task runs.
 */
package app.livingroom;

/**
 * Tells the owner's listener that the camera stopped.
 */
public final class CameraStopDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera1.Camera1Device$39$1";

    public final Camera1Holder owner;

    public CameraStopDispatch(Camera1Holder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.listener.onStopped();
    }
}
