/*
 * True only for a non-null holder whose item is a GraphQLStory with a non-null, non-empty
 * attachment list.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryMediaHelper {
    public static boolean hasMedia(StoryAttachmentHolder holder) {
        return holder != null && holder.item instanceof GraphQLStory && ((GraphQLStory) holder.item).getAttachments() != null && !((GraphQLStory) holder.item).getAttachments().isEmpty();
    }
}
