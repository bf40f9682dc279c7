package app.livingroom;

/** Focuses the text editor's edit text a moment after text mode was entered; kept so restoreWindowState can remove it. */
public final class TextFocusRunnable implements Runnable {
    public final TextModeController controller;

    public TextFocusRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.requestEditTextFocus(this.controller);
    }
}
