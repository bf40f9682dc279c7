/*
 * Runnable that calls onShutdown on its target each time it runs.
 */
package app.livingroom;

public final class ShutdownRunnable implements Runnable {
    public final ShutdownTarget target;
    public ShutdownRunnable(ShutdownTarget target) { this.target = target; }
    public void run() { target.onShutdown(); }
}
