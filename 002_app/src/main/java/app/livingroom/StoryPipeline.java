package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape;
import com.google.common.base.Function;

/** Keeps a story up to date: bound to the story, it passes each update through its updater. */
public class StoryPipeline {
    public final APAProviderShape provider;
    public final Function<GraphQLStory, GraphQLStory> storyUpdater;
    public GraphQLStory story;

    public StoryPipeline(APAProviderShape provider, Function<GraphQLStory, GraphQLStory> storyUpdater) {
        this.provider = provider;
        this.storyUpdater = storyUpdater;
    }

    public void bind(GraphQLStory story) {
        this.story = story;
    }
}
