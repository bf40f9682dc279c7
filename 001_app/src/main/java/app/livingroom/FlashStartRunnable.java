/*
 * Runnable that calls FlashController2.turnOnFlash on its controller each time it runs.
 */
package app.livingroom;

public final class FlashStartRunnable implements Runnable {
    public final FlashController2 c;
    public FlashStartRunnable(FlashController2 c) { this.c = c; }
    public void run() { FlashController2.turnOnFlash(c); }
}
