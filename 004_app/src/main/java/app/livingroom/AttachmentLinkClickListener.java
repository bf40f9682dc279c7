/*
 * Opens the link stored on a feed story's attachment when the matching button in the commerce
 * dialog is tapped, closing that dialog first. StoryCommerceClickHandler creates it with the
 * dialog, the story item and its action context, and shares one dependency bundle with
 * CommerceDialogClickListener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AttachmentLinkClickListener implements View.OnClickListener {
    public final ActionContext environment;
    public final CommerceDependencies deps;
    public final BaseDialog2 dialog;
    public final FeedProps storyItem;

    public AttachmentLinkClickListener(CommerceDependencies commerceDependencies, BaseDialog2 dialog, FeedProps storyItem, ActionContext environment) {
        this.deps = commerceDependencies;
        this.dialog = dialog;
        this.storyItem = storyItem;
        this.environment = environment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before any lookup, so it closes even when the story has no
        // attachment, node or link and nothing else happens.
        this.dialog.dismiss();
        GraphQLStoryAttachment graphQLStoryAttachment = StoryAttachmentFinder.getAttachment((GraphQLStory) this.storyItem.story);
        if (graphQLStoryAttachment != null) {
            GraphQLNode node = graphQLStoryAttachment.getNode();
            if (node != null) {
                String stringField16 = node.getStringField16();
                if (stringField16 != null) {
                    // The tracking values are a JSON node built from the story item and a string
                    // taken from the action context's info.
                    this.deps.linkHandler.openLink(view, stringField16, ArrayNodeFactory.create(this.storyItem), TrackingUtil.getTrackingString(this.environment.getInfo()), null, true, true);
                }
            }
        }
    }
}
