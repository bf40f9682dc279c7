/*
 * Opens the story feedback flyout when its header is clicked, starting it for a result through the
 * header's FeedbackActions.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

public final class FeedbackFlyoutClickListener implements View.OnClickListener {
    public final FeedbackHeaderView headerView;

    public FeedbackFlyoutClickListener(FeedbackHeaderView feedbackHeaderView) {
        this.headerView = feedbackHeaderView;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set on the header, the click does nothing.
        if (this.headerView.listener != null) {
            final FeedbackActions feedbackActions = this.headerView.listener;
            Intent intent = feedbackActions.feedIntentBuilder.createFlyoutIntent(this.headerView.feedback, "story_feedback_flyout", FlyoutLaunchSource.INLINE_COMMENT, this.headerView.story);
            // The viewer-context extra is added only when the navigator reports an override
            // context.
            if (feedbackActions.navigator.getOverrideContext() != null) {
                intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", feedbackActions.navigator.getOverrideContext());
            }
            // Results come back under request code 45654 to fragmentHost.
            feedbackActions.secureContextHelper.startForResult(intent, 45654, feedbackActions.fragmentHost);
        }
    }
}
