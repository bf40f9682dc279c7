/*
 * Interface for a host that extends ComponentContext3. It logs extra data for a story, handles
 * clicks and removals of story attachments, and reports whether it can handle a story in a given
 * action context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableMap;

public interface FeedMessagingHost extends ComponentContext3 {
    void logExtras(FeedProps storyProps, ImmutableMap logData);

    void onAttachmentClicked(
            GraphQLStoryAttachment attachmentNode,
            View attachment,
            AttachmentCallback intentCreator);

    void onAttachmentRemoved(GraphQLStoryAttachment attachment);

    boolean canHandle(FeedProps feedProps, ActionContextInfo actionContext);
}
