/*
 * Logs an "action_menu_item_click" analytics event for the fragment's story, session and selected
 * stories, then applies the tapped menu item's curation action to the fragment.
 */
package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableSet;

/**
 * Each instance is bound to one fragment and one curation action, so every menu item gets its own
 * listener.
 */
public final class ActionMenuItemClickListener implements View.OnClickListener {
    public final String curationAction;
    public final ManagePostsFragment fragment;

    public ActionMenuItemClickListener(ManagePostsFragment fragment, String curationAction) {
        this.fragment = fragment;
        this.curationAction = curationAction;
    }

    @Override
    public final void onClick(View view) {
        ManagePostsFragment fragment = this.fragment;
        ManagePostsLogger logger = fragment.logger;
        // The story id is kept as a string and parsed here; a non-numeric value throws
        // NumberFormatException before anything is logged or applied.
        long timelineStoryId = Long.parseLong(fragment.storyId);
        String sessionId = fragment.sessionId;
        // Copying the selection fixes the logged stories at click time, so later changes to the
        // live selection do not alter this event.
        ImmutableSet selectedStories = ImmutableSet.copyOf(fragment.selection.selectedStories);
        String curationAction = this.curationAction;
        AnalyticsEventBuilder analyticsEvent = ManagePostsLogger.buildManagePostsEvent(logger, timelineStoryId, "action_menu_item_click", sessionId);
        analyticsEvent.putParam("selected_stories", JsonNodeSerializer.toJson(selectedStories).toString());
        analyticsEvent.putParam("curation_action", curationAction);
        analyticsEvent.log();
        // The event is logged before the action is applied, so the click is recorded even if
        // applying the action fails.
        ManagePostsFragment.applyCurationAction(fragment, curationAction, null);
    }
}
