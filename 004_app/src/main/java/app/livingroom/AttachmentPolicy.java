package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Applied to a story when its media gallery is opened from the root of the feed.
 */
public interface AttachmentPolicy {
    void apply(GraphQLStory story);

    /** Whether the story's photos show no badge at all. */
    boolean isBadgeSuppressed(GraphQLStory story);

    /** The badge a photo of the attachment shows; 0 for none. */
    int getBadgeType(StoryAttachmentHolder attachment, com.facebook.graphql.model.GraphQLMedia media);
}
