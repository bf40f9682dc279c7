package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the full story fetched for a player opened with an empty state to the controller's
 * listener; without an answer, or with the story already shown, the player stays as it is.
 */
public final class StoryFetchCallback implements FutureCallback {
    private final ParentVideoLoadController controller;
    private final FetchTask task;
    private final GraphQLStory story;

    public StoryFetchCallback(ParentVideoLoadController controller, FetchTask task, GraphQLStory story) {
        this.controller = controller;
        this.task = task;
        this.story = story;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.controller.future != this.task) {
            return;
        }
        this.controller.future = null;
        Object value = result instanceof GraphQLResult ? ((GraphQLResult) result).value : null;
        if (value instanceof GraphQLStory && value != this.story && this.controller.isBound()) {
            this.controller.listener.onStoryLoaded((GraphQLStory) value);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (this.controller.future == this.task) {
            this.controller.future = null;
        }
    }
}
