package app.livingroom;

/** Posted when sticker mode was entered before the edit text's first focus: the window is given back its own soft input mode. */
public final class TextResetRunnable implements Runnable {
    public final TextModeController controller;

    public TextResetRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.restoreWindowState(this.controller);
    }
}
