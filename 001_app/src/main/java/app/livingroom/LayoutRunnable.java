package app.livingroom;

/** Posted to the edit text after the composer's state was applied: the editor's background is laid under it. */
public final class LayoutRunnable implements Runnable {
    public final TextModeController controller;

    public LayoutRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.applyBackground(this.controller);
    }
}
