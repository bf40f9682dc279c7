/*
 * Runs on the handler thread to deliver onCaptureCompleted to the wrapper's listener, checking it
 * for null again.
 */
package app.livingroom;

public final class CaptureCompletedRunnable implements Runnable {
    public final CaptureCallbackWrapper wrapper;
    public CaptureCompletedRunnable(CaptureCallbackWrapper wrapper) { this.wrapper = wrapper; }
    @Override public void run() { if (wrapper.wrapped != null) wrapper.wrapped.onCaptureCompleted(); }
}
