package app.livingroom;

/** Posted when the shared link's background was dropped: the editor's background is drawn anew from its style. */
public final class LayoutRunnable2 implements Runnable {
    public final TextModeController controller;

    public LayoutRunnable2(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.applyBackground(this.controller);
    }
}
