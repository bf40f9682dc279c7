/*
 * Moves a fetch outcome onto the controller's executor without touching controller state on the
 * callback thread. A success posts ChannelFeedResultRunnableA and a failure posts
 * ChannelFeedFailureRunnableB; no failure is reported to the section registry here.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class ChannelFeedResultCallbackB
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public ChannelFeedResultCallbackB(
            ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        this.controller.executor.execute(
            new ChannelFeedResultRunnableA(this, result));
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.controller.executor.execute(
            new ChannelFeedFailureRunnableB(this, throwable));
    }
}
