/*
 * Handles a single-story fetch. On success it reads a channel from the result value and takes a
 * story from it. When the story exists and the task was not cancelled, it passes the story to the
 * controller's listener, if one is set. Failure only closes the fetch as failed.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedStoryCallback
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public final FetchTask future;
    public ChannelFeedStoryCallback(
            ChannelFeedVideoSectionController controller,
            FetchTask future) {
        this.controller = controller;
        this.future = future;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        // finishFetch(true) runs before any check, so an empty payload or a cancelled task still
        // ends the fetch as successful, with no listener call.
        ChannelFeedVideoSectionController.finishFetch(controller, true);
        if (result != null && ((ReactionDataResult) result).value != null) {
            GSTModelShape1S0000000 channel =
                ((GSTModelShape1S0000000) ((ReactionDataResult) result).value).A8R(1661);
            if (channel != null) {
                GraphQLStory story = channel.A64(0);
                if (story != null && !future.isCancelled()) {
                    if (controller.listener != null) {
                        controller.listener.onStoryLoaded(controller, story);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ChannelFeedVideoSectionController.finishFetch(controller, false);
    }
}
