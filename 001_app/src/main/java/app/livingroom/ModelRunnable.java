package app.livingroom;

/** Posted when the text editor's screen was left for another: the window is given back its own soft input mode. */
public final class ModelRunnable implements Runnable {
    public final TextModeController controller;

    public ModelRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.restoreWindowState(this.controller);
    }
}
