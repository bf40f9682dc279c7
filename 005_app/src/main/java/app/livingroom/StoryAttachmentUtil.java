package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** Finds a story's attachment, with the story as its parent. */
public final class StoryAttachmentUtil {
    public StoryAttachmentUtil(InjectorLike injector) {
    }

    /** The story's first attachment under the story, or null when it has none. */
    public final FeedProps findAttachment(GraphQLStory story) {
        GraphQLStoryAttachment attachment = StoryAttachmentUtil2.findAttachment(story);
        return attachment == null ? null : FeedProps.create(attachment, ImmutableList.of(story));
    }
}
