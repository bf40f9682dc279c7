/*
 * Pairs a target camera state with a reason string and a callback to run for it.
 */
package app.livingroom;

// Camera Transaction
public final class CameraTransaction {
    public final CaptureCallback callback;
    public final CameraState2 state;
    public final String reason;

    public CameraTransaction(CaptureCallback callback2, CameraState2 targetState, String reason2) {
        this.callback = callback2;
        this.state = targetState;
        this.reason = reason2;
    }

    /**
     * Used when no caller needs a result; it gets a NoOpCallback rather than null.
     */
    public CameraTransaction(CameraState2 curState, String reason2) {
        this.callback = new NoOpCallback();
        this.state = curState;
        this.reason = reason2;
    }
}
