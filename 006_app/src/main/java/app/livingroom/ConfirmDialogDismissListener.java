/*
 * Logs "confirm_dialog_dismissed" when the confirmation dialog closes while confirmPending is
 * still true, then clears the flag in every case. The event carries the same selection, action and
 * audience fields as the confirm event.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.google.common.collect.ImmutableSet;

public final class ConfirmDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ManagePostsFragment fragment;
    public final String curationAction;
    public final String privacyAudience;

    public ConfirmDialogDismissListener(ManagePostsFragment fragment, String curationAction, String privacyAudience) {
        this.fragment = fragment;
        this.curationAction = curationAction;
        this.privacyAudience = privacyAudience;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ManagePostsFragment fragment = this.fragment;
        // ConfirmDialogClickListener2 sets confirmPending to false after confirming, so a
        // dismissal that follows a confirm is skipped here and only dismissals without a confirm
        // are logged.
        if (fragment.confirmPending) {
            ManagePostsLogger logger = fragment.logger;
            long timelineStoryId = Long.parseLong(fragment.storyId);
            String sessionId = fragment.sessionId;
            ImmutableSet selectedStories = ImmutableSet.copyOf(fragment.selection.selectedStories);
            String curationAction = this.curationAction;
            String privacyAudience = this.privacyAudience;
            AnalyticsEventBuilder analyticsEvent = ManagePostsLogger.buildManagePostsEvent(logger, timelineStoryId, "confirm_dialog_dismissed", sessionId);
            analyticsEvent.putParam("selected_stories", JsonNodeSerializer.toJson(selectedStories).toString());
            analyticsEvent.putParam("curation_action", curationAction);
            // A null audience becomes an empty string, the same encoding the confirm event uses.
            analyticsEvent.putParam("privacy_audience", privacyAudience != null ? privacyAudience : "");
            analyticsEvent.log();
        }
        // The reset is unconditional, so the flag stays false after any dismissal until something
        // sets it again.
        this.fragment.confirmPending = false;
    }
}
