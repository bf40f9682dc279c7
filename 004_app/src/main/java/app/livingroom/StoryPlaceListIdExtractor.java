/*
 * Reads a place list id from FeedProps by walking from the attachment to its node, story and place
 * list info. It returns null as soon as any link in that chain is null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class StoryPlaceListIdExtractor {
    public static String extractPlaceListId(FeedProps feedProps) {
        Object attachment = feedProps.attachment;
        // The attachment is cast to GraphQLStoryAttachment, so any other non-null type throws
        // ClassCastException. The chain is re-read for each check, and the same string field is
        // read once to test it and once to return it.
        if (attachment != null && ((GraphQLStoryAttachment) attachment).getNode() != null
                && ((GraphQLStoryAttachment) feedProps.attachment).getNode().getStory() != null
                && ((GraphQLStoryAttachment) feedProps.attachment).getNode().getStory().getPlaceListInfo() != null
                && ((GraphQLStoryAttachment) feedProps.attachment).getNode().getStory().getPlaceListInfo().getStringField(392) != null) {
            return ((GraphQLStoryAttachment) feedProps.attachment).getNode().getStory().getPlaceListInfo().getStringField(392);
        }
        return null;
    }
}
