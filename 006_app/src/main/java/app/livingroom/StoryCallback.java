package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Told when stories of a tab load, are added or change. */
public interface StoryCallback {
    boolean shouldHandleStory(long l, GraphQLStory story);

    void onStoryAdded(GraphQLStory graphQLStory);

    void onStoriesLoaded();

    void onStoryChanged(GraphQLStory graphQLStory);
}
