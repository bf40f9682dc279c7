/*
 * Runnable that calls onComplete on its CaptureListener2 each time it runs.
 */
package app.livingroom;

public final class ListenerCallbackRunnable implements Runnable {
    public final CaptureListener2 cb;
    public ListenerCallbackRunnable(CaptureListener2 cb) { this.cb = cb; }
    public void run() { cb.onComplete(); }
}
