/*
 * Reacts to soft keyboard changes for a FeedbackController. Hide and show events are posted on the
 * event bus. On show, each active performance logger records a keyboard step, then the
 * controller's render flags are stripped. Height changes are ignored.
 */
package app.livingroom;

public final class KeyboardEventListener implements SoftKeyboardStateListener {
    public final FeedbackController controller;

    @Override
    public final void onKeyboardHidden() {
        ((EventBus) ServiceLocator.get(29, 25708, this.controller.injector)).post(new KeyboardHiddenEvent());
    }

    @Override
    public final void onKeyboardHeightChanged(int i) {
    }

    @Override
    public final void onKeyboardShown(int i) {
        ((EventBus) ServiceLocator.get(29, 25708, this.controller.injector)).post(new KeyboardShownEvent());
        FeedbackCacheLogger feedbackCacheLogger = (FeedbackCacheLogger) ServiceLocator.get(16, 25254, this.controller.injector);
        // The step is recorded only when the cache logger is unfinished, has a marker, and is
        // waiting for the keyboard.
        if (!feedbackCacheLogger.finished && feedbackCacheLogger.marker != null && feedbackCacheLogger.waitForKeyboard) {
            feedbackCacheLogger.marker.step("KEYBOARD_SHOWN");
        }
        FeedbackDataHolder feedbackDataHolder = this.controller.feedbackPerfLogger;
        // keyboardOnFirstLoad gates both the TTRC and the TTI keyboard steps.
        if (feedbackDataHolder.keyboardOnFirstLoad) {
            feedbackDataHolder.ttrcMarker.step("KEYBOARD_SHOWN");
            feedbackDataHolder.ttiMarker.step("KEYBOARD_SHOWN");
        }
        if (FeedbackController.isThreadedPermalink(this.controller)) {
            CommentCacheLogger commentCacheLogger = (CommentCacheLogger) ServiceLocator.get(38, 25252, this.controller.injector);
            // Set before logPending runs, so that call sees keyboardShown as true alongside the
            // active flag.
            commentCacheLogger.logState.keyboardShown = true;
            CommentCacheLogger.logEvent(commentCacheLogger, "SOFT_KEYBOARD_OPEN_COMPLETE");
            MarkerAnnotation commentMarker = ((CommentLoadState) ServiceLocator.get(1, 25255, commentCacheLogger.markers)).marker;
            if (commentMarker != null) {
                commentMarker.step("show_keyboard");
            }
            CommentCacheLogger.logPending(commentCacheLogger, "SOFT_KEYBOARD_OPEN_COMPLETE");
        }
        if (FeedbackController.isThreadedFeedback(this.controller)) {
            FeedbackViewLogger feedbackViewLogger = (FeedbackViewLogger) ServiceLocator.get(17, 25258, this.controller.injector);
            if (feedbackViewLogger.marker != null) {
                PerformanceMarker markerAnnotation = feedbackViewLogger.marker;
                // The annotation comes from the view logger's own keyboardShown field, which this
                // method does not change.
                markerAnnotation.annotate("was_keyboard_shown", Boolean.toString(feedbackViewLogger.keyboardShown));
                feedbackViewLogger.marker.step("show_keyboard");
            }
        }
        // Runs last, after every logger has recorded the keyboard.
        FeedbackController.stripRenderFlags(this.controller);
    }

    public KeyboardEventListener(FeedbackController feedbackFragment) {
        this.controller = feedbackFragment;
    }
}
