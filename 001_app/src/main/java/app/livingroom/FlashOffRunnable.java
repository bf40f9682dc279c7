/*
 * Runnable that calls FlashController2.turnOffFlash on its controller, so the flash-off step can
 * run as a task.
 */
package app.livingroom;

public final class FlashOffRunnable implements Runnable {
    public final FlashController2 controller;
    public FlashOffRunnable(FlashController2 controller) { this.controller = controller; }
    public void run() { FlashController2.turnOffFlash(controller); }
}
