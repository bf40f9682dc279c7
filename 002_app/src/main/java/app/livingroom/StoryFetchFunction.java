package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/** Takes each newer version of the feedback screen's story; the screen reads the latest one. */
public final class StoryFetchFunction implements Function<GraphQLStory, GraphQLStory> {
    public final FeedbackController controller;
    public GraphQLStory latestStory;

    public StoryFetchFunction(FeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final GraphQLStory apply(GraphQLStory story) {
        this.latestStory = story;
        return story;
    }
}
