/*
 * On a click, logs the private share send, then launches the share sheet for the holder's story.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/** The send button of a story's private share sheet: logs the click and sends the story privately. */
public final class PrivateShareListener implements View.OnClickListener {
    public final StoryUfiController environment;
    public final StoryAttachmentHolder holder;
    public final PopoverHostProvider placement;

    public PrivateShareListener(StoryUfiController environment, StoryAttachmentHolder holder, PopoverHostProvider placement) {
        this.environment = environment;
        this.holder = holder;
        this.placement = placement;
    }

    @Override
    public final void onClick(View view) {
        // The helper comes from the service locator through the environment's feed binder, and it
        // supplies the share helper, the bridge provider and the context used below.
        MessageButtonHelper messageButtonHelper = (MessageButtonHelper) ServiceLocator.get(38, 10242, this.environment.feedBinder);
        // The holder's story must be a GraphQLStory; any other type fails the cast.
        GraphQLStory story = (GraphQLStory) this.holder.story;
        GraphQLFeedback feedback = story.getFeedback();
        // A story without feedback logs a null id; the session key name comes from the placement's
        // current location.
        ShareHelper.logClick(messageButtonHelper.shareHelper, feedback != null ? feedback.getId() : null, MessageButtonHelper.getActorId(story), this.placement.getLocation().getSessionKey().name(), "private_share_sheet", "private_share_sheet_send_button_clicked");
        // The click is logged before this launch; a new launcher is made on every click.
        new ShareSheetLauncher(messageButtonHelper.messengerShareArchiveBridgeProvider, messageButtonHelper.context).launch(this.holder, IntegerConstants.STORY_SHARE_SOURCE);
    }
}
