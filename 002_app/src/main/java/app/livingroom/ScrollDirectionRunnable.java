/*
 * Snaps a LiveFeedbackInputView fully to its reactions page or its composer page when run from the
 * view's message queue. The direction is chosen from the layout direction at that moment, and
 * isReactionsShown is not changed.
 */
package app.livingroom;

public final class ScrollDirectionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.LiveFeedbackInputView$1";
    public final LiveFeedbackInputView view;
    public final boolean toReactions;

    public ScrollDirectionRunnable(LiveFeedbackInputView liveFeedbackInputView, boolean toReactions) {
        this.view = liveFeedbackInputView;
        this.toReactions = toReactions;
    }

    @Override
    public final void run() {
        this.view.fullScroll(toReactions ? LiveFeedbackInputView.getReactionDirection(this.view) : LiveFeedbackInputView.getComposerDirection(this.view));
    }
}
