/*
 * Runs on the handler thread to deliver onCaptureFailed to the wrapper's listener, checking it for
 * null again.
 */
package app.livingroom;

public final class CaptureErrorRunnable implements Runnable {
    public final CaptureCallbackWrapper wrapper;
    public CaptureErrorRunnable(CaptureCallbackWrapper wrapper) { this.wrapper = wrapper; }
    @Override public void run() { if (wrapper.wrapped != null) wrapper.wrapped.onCaptureFailed(); }
}
