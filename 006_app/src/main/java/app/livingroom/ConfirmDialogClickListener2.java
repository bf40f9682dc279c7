/*
 * Handles the confirm button of a curation confirmation dialog: it logs a
 * "confirm_dialog_action_taken" event with the selection, action and privacy audience, applies the
 * action with that audience, then clears the fragment's confirmPending flag.
 * ConfirmDialogDismissListener logs a dismissal only while that flag is still set, so clearing it
 * here means a dismiss that follows this confirm is not logged as a dismissal.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.google.common.collect.ImmutableSet;

public final class ConfirmDialogClickListener2 implements DialogInterface.OnClickListener {
    public final String curationAction;
    public final ManagePostsFragment fragment;
    public final String privacyAudience;

    public ConfirmDialogClickListener2(ManagePostsFragment fragment, String curationAction, String privacyAudience) {
        this.fragment = fragment;
        this.curationAction = curationAction;
        this.privacyAudience = privacyAudience;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ManagePostsFragment fragment = this.fragment;
        ManagePostsLogger logger = fragment.logger;
        long timelineStoryId = Long.parseLong(fragment.storyId);
        String sessionId = fragment.sessionId;
        ImmutableSet selectedStories = ImmutableSet.copyOf(fragment.selection.selectedStories);
        String curationAction = this.curationAction;
        String privacyAudience = this.privacyAudience;
        AnalyticsEventBuilder analyticsEvent = ManagePostsLogger.buildManagePostsEvent(logger, timelineStoryId, "confirm_dialog_action_taken", sessionId);
        analyticsEvent.putParam("selected_stories", JsonNodeSerializer.toJson(selectedStories).toString());
        analyticsEvent.putParam("curation_action", curationAction);
        // A null audience is sent as an empty string so the parameter is always present, while
        // applyCurationWithPrivacy still receives the raw value, null included.
        analyticsEvent.putParam("privacy_audience", privacyAudience != null ? privacyAudience : "");
        analyticsEvent.log();
        ManagePostsFragment.applyCurationWithPrivacy(fragment, curationAction, privacyAudience);
        // The flag is cleared only after the action has been applied.
        fragment.confirmPending = false;
    }
}
