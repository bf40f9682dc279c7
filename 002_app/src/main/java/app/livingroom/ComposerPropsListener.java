package app.livingroom;

/**
 * Hears the feedback screen's props for its comment composer; once the feedback is bound, each
 * change goes to the updater.
 */
public final class ComposerPropsListener implements PropsListener {
    public final FeedbackPropsUpdater updater;
    /** Set once the feedback the composer comments on is bound. */
    public boolean feedbackReady;

    public ComposerPropsListener(FeedbackPropsUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void onFeedbackPropsChanged(FeedProps feedbackProps) {
        if (this.feedbackReady) {
            this.updater.update(feedbackProps);
        }
    }
}
