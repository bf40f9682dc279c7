package app.livingroom;

/**
 * Runs once zoom capture mode is left: the zoom effect loaded for it is let go, so entering the
 * mode again loads it afresh.
 */
public final class ZoomPostTask implements Runnable {
    public final ZoomCaptureController controller;

    public ZoomPostTask(ZoomCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.pendingSource = null;
    }
}
