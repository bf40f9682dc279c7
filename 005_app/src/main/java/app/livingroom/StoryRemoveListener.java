package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Told when a story is taken out of the channel feed.
 */
public interface StoryRemoveListener {
    void onStoryRemoved(GraphQLStory story);
}
