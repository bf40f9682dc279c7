package app.livingroom;

/** Retries, once the host has resumed, a focus request of the edit text that failed before. */
public final class HostResumeRunnable implements Runnable {
    public final TextModeController controller;

    public HostResumeRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.requestEditTextFocus(this.controller);
    }
}
