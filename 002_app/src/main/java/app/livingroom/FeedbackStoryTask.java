package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Takes an updated story of the feedback screen into the pipeline that keeps its story.
 */
public final class FeedbackStoryTask implements Runnable {
    public final FeedbackStoryCallbacks callbacks;
    public final GraphQLStory story;

    public FeedbackStoryTask(FeedbackStoryCallbacks callbacks, GraphQLStory story) {
        this.callbacks = callbacks;
        this.story = story;
    }

    @Override
    public final void run() {
        StoryPipeline pipeline = this.callbacks.owner.subscriptionHolder;
        if (pipeline != null) {
            pipeline.bind(this.story);
        }
    }
}
