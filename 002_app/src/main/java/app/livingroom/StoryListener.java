package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Told when the story it shows changes.
 */
public interface StoryListener {
    void onStoryChanged(GraphQLStory story);
}
