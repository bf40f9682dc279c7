package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Applied to a story when its media gallery is opened from the root of the feed.
 */
public interface AttachmentPolicy {
    void apply(GraphQLStory story);
}
