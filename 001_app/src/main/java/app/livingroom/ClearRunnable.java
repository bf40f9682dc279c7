package app.livingroom;

/** Posted when the gallery was entered without text before the edit text's first focus: the window is given back its own soft input mode. */
public final class ClearRunnable implements Runnable {
    public final TextModeController controller;

    public ClearRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.restoreWindowState(this.controller);
    }
}
