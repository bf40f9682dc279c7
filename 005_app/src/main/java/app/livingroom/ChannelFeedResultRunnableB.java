/*
 * Applies a success posted by ChannelFeedResultCallbackA on the controller's executor. With a
 * present result value and a refetching controller, the whole value goes to onVideoChannelUpdated
 * and finishFetch is skipped. Otherwise the fetch ends as successful. Unlike
 * ChannelFeedResultRunnableA, it reads no nested channel and logs no funnel event.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedResultRunnableB
    implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedVideoSectionController$2$1";

    public final ChannelFeedResultCallbackA holder;
    public final GraphQLResult result;
    public ChannelFeedResultRunnableB(
            ChannelFeedResultCallbackA holder,
            GraphQLResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.result != null &&
                ((ReactionDataResult) this.result).value != null) {
            ChannelFeedVideoSectionController controller = this.holder.controller;
            if (controller.isRefetching) {
                ChannelFeedVideoSectionController.onVideoChannelUpdated(controller, (GSTModelShape1S0000000) ((ReactionDataResult) this.result).value, this.result);
                return;
            }
        }
        ChannelFeedVideoSectionController.finishFetch(this.holder.controller, true);
    }
}
