package app.livingroom;

public final class FlashOffRunnable implements Runnable {
    public final FlashController controller;
    public FlashOffRunnable(FlashController controller) { this.controller = controller; }
    /**
     * Turns the flash off through the static helper when run.
     */
    public void run() { FlashController.turnOffFlash(controller); }
}
