/*
 * Runnable that completes the given CameraOperation with a value captured at construction, each
 * time it runs.
 */
package app.livingroom;

public final class FutureResultRunnable2 implements Runnable {
    public final CameraOperation op;
    public final Object value;
    public FutureResultRunnable2(CameraOperation op, Object value) { this.op = op; this.value = value; }
    public void run() { op.complete(value); }
}
