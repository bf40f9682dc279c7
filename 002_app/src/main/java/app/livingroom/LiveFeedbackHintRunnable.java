/*
 * Shows a hint tooltip above the feedback input's anchor view, with text formatted from the
 * controller's entity range. Each run builds a new tooltip and keeps no reference to it. Nothing
 * happens unless the view is bound and the checked conditions hold.
 */
package app.livingroom;

public final class LiveFeedbackHintRunnable implements Runnable {
    public final LiveFeedbackPresenter controller;

    public LiveFeedbackHintRunnable(LiveFeedbackPresenter liveFeedbackPresenter) {
        this.controller = liveFeedbackPresenter;
    }

    @Override
    public final void run() {
        if (((ViewBindingController) this.controller).view != null) {
            // The hint needs the anchor view, bound data, settings mode 1 and an entity range;
            // otherwise nothing is shown.
            if (((FeedbackInputView) ((ViewBindingController) this.controller).view).anchorView != null && ((ViewBindingController) this.controller).data != null && ((LiveCommentContext) ((ViewBindingController) this.controller).data).features.displayType == 1 && this.controller.entityRange != null) {
                Tooltip tooltip = new Tooltip(((FeedbackInputView) ((ViewBindingController) this.controller).view).getContext(), 2);
                // The string resource receives the range length and the min offset, with the
                // offset filling two of the three placeholders.
                Object[] formatArgs = new Object[3];
                formatArgs[0] = this.controller.entityRange.length;
                formatArgs[1] = this.controller.entityRange.minOffset;
                formatArgs[2] = this.controller.entityRange.minOffset;
                tooltip.setMessage(((FeedbackInputView) ((ViewBindingController) this.controller).view).getResources().getString(2131824401, formatArgs));
                tooltip.setAnchor(((FeedbackInputView) ((ViewBindingController) this.controller).view).anchorView);
                tooltip.setTimeout(-1);
                tooltip.setPosition(TooltipPosition.ABOVE);
                // refreshPosition runs after the anchor, timeout and position are all set, so
                // placement uses every one of them.
                tooltip.refreshPosition();
            }
        }
    }
}
