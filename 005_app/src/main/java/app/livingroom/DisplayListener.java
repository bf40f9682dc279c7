package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Hears of each story a display controller shows. */
public interface DisplayListener {
    void onStoryShown(GraphQLStory story);
}
