/*
 * Handles the WhatsApp button on a story's private share sheet. Each click first logs through the
 * message helper's ShareHelper, with the feedback id, the first actor's id and the session name.
 * It then opens a share sheet for the story with the photo media type. The controller is held only
 * to reach its service lookup.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final StoryUfiController environment;
    public final StoryAttachmentHolder story;
    public final PopoverHostProvider feedUnit;

    public WhatsAppShareClickListener(StoryUfiController storyUfiController, StoryAttachmentHolder storyAttachmentHolder, PopoverHostProvider popoverHostProvider) {
        this.environment = storyUfiController;
        this.story = storyAttachmentHolder;
        this.feedUnit = popoverHostProvider;
    }

    @Override
    public final void onClick(View view) {
        // The helper is fetched on every click from the controller's feedBinder.
        MessageButtonHelper messageButtonHelper = (MessageButtonHelper) ServiceLocator.get(38, 10242, this.environment.feedBinder);
        StoryAttachmentHolder storyAttachmentHolder = this.story;
        PopoverHostProvider popoverHostProvider = this.feedUnit;
        GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder.story;
        // Null when the story has no actors or the first actor has no id; the log call receives
        // that null.
        String actorId = MessageButtonHelper.getActorId(graphQLStory);
        ShareHelper shareHelper = messageButtonHelper.shareHelper;
        GraphQLFeedback feedback = graphQLStory.getFeedback();
        // Logging comes before the launch, so the click is recorded even if launching throws.
        ShareHelper.logClick(shareHelper, feedback != null ? feedback.getId() : null, actorId, popoverHostProvider.getLocation().getSessionKey().name(), "private_share_sheet", "private_share_sheet_whatsapp_button_clicked");
        APAProvider apaProvider = messageButtonHelper.messengerShareArchiveBridgeProvider;
        Context context = messageButtonHelper.context;
        ShareSheetLauncher shareSheetLauncher = new ShareSheetLauncher(apaProvider, context);
        // Launched with the helper's bridge provider and context.
        shareSheetLauncher.launch(storyAttachmentHolder, MediaItemType.PHOTO);
    }
}
