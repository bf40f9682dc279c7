package app.livingroom;

/**
 * Lets flash deactivation be queued as a Runnable.
 */
public final class FlashControllerRunnable implements Runnable {
    public final FlashController2 controller;

    public FlashControllerRunnable(FlashController2 frontFlashController) {
        this.controller = frontFlashController;
    }

    @Override
    public final void run() {
        this.controller.deactivate();
    }
}
