/*
 * Posted form of CaptureCallbackWrapper.onError. On the handler thread it first reports the error
 * to the error handler, then forwards it to the wrapped listener if present.
 */
package app.livingroom;

public final class CaptureResultRunnable implements Runnable {
    public final CaptureCallbackWrapper wrapper;
    public final CameraError result;
    public CaptureResultRunnable(CaptureCallbackWrapper wrapper, CameraError result) { this.wrapper = wrapper; this.result = result; }
    @Override public void run() { wrapper.reportError(result); if (wrapper.wrapped != null) wrapper.wrapped.onError(result); }
}
