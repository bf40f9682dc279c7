package app.livingroom;

/**
 * Hears the soft keyboard of a feedback screen. When the load waits for the keyboard before it
 * counts as interactive, the keyboard showing is logged once and the wait ends.
 */
public final class FeedbackKeyboardListener implements SoftKeyboardStateListener {
    public final FeedbackController fragment;

    public FeedbackKeyboardListener(FeedbackController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        CommentCacheLogger commentCacheLogger = (CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.fragment.injector);
        if (commentCacheLogger.logState.waitForKeyboard) {
            commentCacheLogger.logState.waitForKeyboard = false;
            CommentCacheLogger.logEvent(commentCacheLogger, "KEYBOARD_SHOWN");
        }
    }

    @Override
    public final void onKeyboardHidden() {
    }

    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
    }
}
