package app.livingroom;

/**
 * Decides how a finished game screen closes: a game that may be kept on the home screen first
 * offers its shortcut dialog, any other closes at once.
 */
public final class ShortcutDialogHandler {
    private final InstantGameFragment fragment;

    public ShortcutDialogHandler(InstantGameFragment fragment) {
        this.fragment = fragment;
    }

    /** shortcutType null means no shortcut is offered; the listener is then told at once. */
    public final void handle(Integer shortcutType, FinishListener listener) {
        if (shortcutType == null || this.fragment.getContext() == null) {
            listener.onFinish();
            return;
        }
        InstantGameFragment.showFallbackDialog(this.fragment, shortcutType, listener);
    }
}
