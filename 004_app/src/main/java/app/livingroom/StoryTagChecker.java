/*
 * Tells whether a holder's model is a story with at least one tag.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story carries topic tags. */
public final class StoryTagChecker {
    private StoryTagChecker() {
    }

    public static boolean hasTags(StoryAttachmentHolder holder) {
        // A null holder, or a model that is no story, gives false before any tags are read.
        return holder != null && holder.model instanceof GraphQLStory && !((GraphQLStory) holder.model).getTags().isEmpty();
    }
}
