/*
 * Runnable that, when run, calls FlashController2.setupFlash with its controller and the shutdown
 * target it was given, such as a ShutdownCallback that runs CameraSetup.setup on shutdown.
 */
package app.livingroom;

public final class FrontFlashSetupTask implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.camerasdk.common.FrontFlashController$1";

    public final FlashController2 owner;
    public final ShutdownTarget callback;

    public FrontFlashSetupTask(FlashController2 owner, ShutdownTarget callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FlashController2 controller = owner;
        FlashController2.setupFlash(controller, callback);
    }
}
