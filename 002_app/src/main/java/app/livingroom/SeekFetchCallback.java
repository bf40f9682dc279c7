/*
 * Finishes one story fetch for a parent video load controller. The callback remembers the task it
 * was made for and acts only while that task is still the controller's current one, clearing it on
 * success or failure. A story result reaches the listener only while the controller is bound.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/** Hands the fetched story of the player's video to the controller's listener. */
public final class SeekFetchCallback implements FutureCallback {
    private final ParentVideoLoadController controller;
    private final FetchTask task;

    public SeekFetchCallback(ParentVideoLoadController controller, FetchTask task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        // A fetch the controller has since dropped or replaced is ignored.
        if (this.controller.fetchTask != this.task) {
            return;
        }
        this.controller.fetchTask = null;
        // A result that is not a GraphQLResult, including null, yields no value and so no listener
        // call.
        Object value = result instanceof GraphQLResult ? ((GraphQLResult) result).value : null;
        if (value instanceof GraphQLStory && this.controller.isBound()) {
            this.controller.listener.onStoryLoaded((GraphQLStory) value);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (this.controller.fetchTask == this.task) {
            this.controller.fetchTask = null;
        }
    }
}
