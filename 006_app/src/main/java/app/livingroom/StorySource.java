package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The story the photos feed shows. PhotosFeedFragment.bindStory sets it on every bind.
 */
public final class StorySource {
    public GraphQLStory story;
}
