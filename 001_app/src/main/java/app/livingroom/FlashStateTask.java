/*
 * Runnable that defers flash setup: when run, it passes its controller and shutdown target to
 * FlashController2.setupFlash, the same call that FrontFlashSetupTask makes.
 */
package app.livingroom;

public final class FlashStateTask implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.litecamera.internal.FrontFlashController$2";

    public final FlashController2 owner;
    public final ShutdownTarget state;

    private FlashStateTask(FlashController2 owner, ShutdownTarget state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        FlashController2 controller = owner;
        FlashController2.setupFlash(controller, state);
    }
}
