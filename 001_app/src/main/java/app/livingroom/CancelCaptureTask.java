package app.livingroom;

/** Cancels a capture on its own handler. */
public final class CancelCaptureTask implements Runnable {
    public final PendingCapture capture;

    public CancelCaptureTask(PendingCapture capture) {
        this.capture = capture;
    }

    @Override
    public void run() {
        this.capture.cancel();
    }
}
