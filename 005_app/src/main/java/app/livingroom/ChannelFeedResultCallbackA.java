/*
 * Moves a fetch outcome onto the controller's executor. A success posts ChannelFeedResultRunnableB
 * with the result. A failure first reports the error message to the section registry on the
 * calling thread, then posts ChannelFeedFailureRunnableA to close the fetch as failed.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class ChannelFeedResultCallbackA
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public ChannelFeedResultCallbackA(
            ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        this.controller.executor.execute(
            new ChannelFeedResultRunnableB(this, result));
    }

    @Override
    public void onFailure(Throwable throwable) {
        controller.sectionRegistry.reportFailure(
            controller.videoId, controller.playerOrigin, controller.viewContext.get(),
            throwable.getMessage());
        this.controller.executor.execute(
            new ChannelFeedFailureRunnableA(this, throwable));
    }
}
