/*
 * Listener for the ineligible-viewer dialog: it cues the video player for live polling and logs
 * the click with the story id, the publisher event and the eligibility.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class LiveShowEligibilityClickListener implements DialogInterface.OnClickListener {
    public final GemDialogContext gemActions;
    public final LiveControllerHandle controllerHolder;
    public final GQLTypeModelWTreeShape1S0000000 story;
    public final GraphQLInteractiveShowUserEligibility eligibility;

    public LiveShowEligibilityClickListener(GemDialogContext gemDialogContext, LiveControllerHandle liveControllerHandle, GQLTypeModelWTreeShape1S0000000 storyModel, GraphQLInteractiveShowUserEligibility userEligibility) {
        this.gemActions = gemDialogContext;
        this.controllerHolder = liveControllerHandle;
        this.story = storyModel;
        this.eligibility = userEligibility;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The plugin must be a RichVideoPlayerPlugin or the cast throws; when there is no event
        // bus yet, the cue is skipped but the click is still logged.
        VideoPlayerEventBus videoPlayerEventBus = ((RichVideoPlayerPlugin)this.controllerHolder.liveController).eventBus;
        if (videoPlayerEventBus != null) {
            videoPlayerEventBus.dispatchEvent(new CueEventWrapper(PlayReason.BY_LIVE_POLLING));
        }
        // The story id, event name and eligibility name are read at click time from the stored
        // story and eligibility.
        this.gemActions.triviaGameLogger.logIneligibleDialogClick(this.story.AJK(387), this.story.AIg().name(), this.eligibility.name());
    }
}
