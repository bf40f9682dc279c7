package app.livingroom;

/** Posted when the composer went from text to camera mode: the window is given back its own soft input mode. */
public final class CameraEntryRunnable implements Runnable {
    public final TextModeController controller;

    public CameraEntryRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.restoreWindowState(this.controller);
    }
}
