package app.livingroom;

/** Posted once the text editor's edit text was focused before its first focus: shows the keyboard for it. */
public final class KeyboardRunnable implements Runnable {
    public final TextModeController controller;

    public KeyboardRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.requestEditTextFocus(this.controller);
    }
}
