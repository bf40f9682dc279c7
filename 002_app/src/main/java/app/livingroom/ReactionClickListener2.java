/*
 * Handles a tap on a reaction item. It marks the item as selected on the bar, then sends the
 * reaction only if more than the controller's minimum interval has passed since the last send;
 * otherwise it logs the tap as dropped. The state listener is told about the selection in both
 * cases.
 */
package app.livingroom;

import android.view.View;

public final class ReactionClickListener2 implements View.OnClickListener {
    public final ReactionBarController controller;

    public ReactionClickListener2(ReactionBarController reactionBarController) {
        this.controller = reactionBarController;
    }

    @Override
    public final void onClick(View view) {
        ReactionBarView reactionBarView = this.controller.reactionBarView;
        // Throws if the controller's bar has already been released.
        Preconditions2.checkNotNull(reactionBarView);
        reactionBarView.setSelectedReaction(view);
        int i = ((ReactionItemView) view).reactionType;
        // Example with a minimum of 400 and the last send at 1000: a tap at 1300 gives j = 300 and
        // is dropped, leaving lastMutationTime at 1000. A tap at 1400 gives exactly 400 and is
        // also dropped, because the test is strict. A tap at 1500 is sent.
        long now = this.controller.clock.now();
        ReactionBarController reactionBarController = this.controller;
        long j = now - reactionBarController.lastMutationTime;
        if (j > reactionBarController.minMutationIntervalMs) {
            ReactionStateListener reactionStateListener = reactionBarController.stateListener;
            // A positive count from the state listener wins. With no listener, or a count of 0 or
            // less, fallbackReactionCount is truncated to an int.
            int reactionCount = reactionStateListener != null && reactionStateListener.getReactionCount() > 0 ? this.controller.stateListener.getReactionCount() : (int) this.controller.fallbackReactionCount;
            ReactionLayoutListener reactionLayoutListener = this.controller.reactionSender;
            Preconditions2.checkNotNull(reactionLayoutListener);
            reactionLayoutListener.onReactionsChanged(i, reactionCount);
            this.controller.lastMutationTime = now;
        } else {
            // Taps closer together than the minimum interval are dropped and logged
            AnalyticsParams create = AnalyticsParams.create();
            create.putInt("reaction key", i);
            create.put("duration since last mutation", j);
            this.controller.feedbackLogger.eventLogger.logEvent(ReactionLogEvents.REACTION_EVENT, "reaction_dropped", null, create);
        }
        ReactionBarController reactionBarController2 = this.controller;
        ReactionStateListener reactionStateListener2 = reactionBarController2.stateListener;
        if (reactionStateListener2 != null) {
            // The flag is true when lastMutationTime equals now, which holds after this tap was
            // sent.
            reactionStateListener2.setReactionSelected(i, now == reactionBarController2.lastMutationTime);
        }
    }
}
