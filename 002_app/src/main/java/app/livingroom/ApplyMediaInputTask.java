package app.livingroom;

/**
 * Run on the camera's queue: the capture helper's media input, when it has one, feeds the
 * broadcast instead of the camera.
 */
public class ApplyMediaInputTask implements Runnable {
    public final CaptureHelper captureHelper;

    public ApplyMediaInputTask(CaptureHelper captureHelper) {
        this.captureHelper = captureHelper;
    }

    @Override
    public void run() {
        this.captureHelper.useCamera = this.captureHelper.mediaInput == null;
    }
}
