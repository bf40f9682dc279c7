package app.livingroom;

/**
 * Ends the ABOUT_TO_RECORD countdown: marks the controller ready and starts recording if the
 * broadcast id has already arrived.
 */
public final class TimeoutRunnable implements Runnable {
    public final GoLiveStateController controller;

    public TimeoutRunnable(GoLiveStateController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.ready = true;
        GoLiveStateController.maybeStartRecording(this.controller);
    }
}
