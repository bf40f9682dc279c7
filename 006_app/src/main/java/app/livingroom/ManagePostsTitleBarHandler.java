/*
 * Handles a click on the manage-posts title bar button: it looks up the hosted
 * ManagePostsFragment, logs a "next_button_click" event with the selected stories and the actions
 * available for them, and then calls dismissSheet on the fragment.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.timeline.postscuration.ManagePostsActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import com.google.common.collect.ImmutableSet;

public final class ManagePostsTitleBarHandler extends ViewClickHandler {
    /**
     * The activity hosting the fragment; its postsController must be non-null for a click to do
     * anything.
     */
    public final ManagePostsActivity activity;

    public ManagePostsTitleBarHandler(ManagePostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        // The fragment is looked up by container id on every click rather than held as a
        // reference, so the lookup yields null when no fragment is attached there.
        ManagePostsFragment fragment = (ManagePostsFragment) ((FragmentActivity) this.activity).getSupportFragmentManager().findFragmentById(2131300860);
        // When either the fragment or the postsController is missing, the click is ignored:
        // nothing is logged and the sheet is not dismissed.
        if (fragment != null && this.activity.postsController != null) {
            ManagePostsLogger logger = fragment.logger;
            long timelineStoryId = Long.parseLong(fragment.storyId);
            String sessionId = fragment.sessionId;
            ImmutableSet selectedStories = ImmutableSet.copyOf(fragment.selection.selectedStories);
            ImmutableSet<String> availableActions = fragment.selection.getAvailableActions();
            AnalyticsEventBuilder analyticsEvent = ManagePostsLogger.buildManagePostsEvent(logger, timelineStoryId, "next_button_click", sessionId);
            analyticsEvent.putParam("selected_stories", JsonNodeSerializer.toJson(selectedStories).toString());
            // Both sets are serialized to JSON strings before being put on the event.
            analyticsEvent.putParam("available_actions", JsonNodeSerializer.toJson(availableActions).toString());
            analyticsEvent.log();
            ManagePostsFragment.dismissSheet(fragment);
        }
    }
}
