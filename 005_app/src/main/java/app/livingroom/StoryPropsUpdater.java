package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Puts a changed story in place of the one current holds, and answers the props to keep. */
public interface StoryPropsUpdater {
    FeedProps updateStory(GraphQLStory story, FeedProps current);
}
