/*
 * Applies a success posted by ChannelFeedResultCallbackB on the controller's executor. If the
 * result value holds a video channel and the controller is refetching, it logs a completion funnel
 * event, hands the channel to onVideoChannelUpdated and returns without calling finishFetch. Every
 * other case, including a null result, ends the fetch as successful.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedResultRunnableA
    implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedVideoSectionController$4$1";
    public final ChannelFeedResultCallbackB sectionHolder;
    public final GraphQLResult result;
    public ChannelFeedResultRunnableA(
            ChannelFeedResultCallbackB sectionHolder,
            GraphQLResult result) {
        this.sectionHolder = sectionHolder;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.result != null &&
                ((ReactionDataResult) this.result).value != null) {
            GSTModelShape1S0000000 videoChannel =
                ((GSTModelShape1S0000000) ((ReactionDataResult) this.result).value).A8R(1667);

            if (videoChannel != null) {
                ChannelFeedVideoSectionController controller =
                    this.sectionHolder.controller;
                // isRefetching is read when run executes, not when the task was posted. If the
                // flag is cleared in between, the result goes to finishFetch and is never applied.
                if (controller.isRefetching) {
                    controller.analyticsLogger.funnelLogger.logEvent(ChannelFeedFunnelLogger.entryPoint, "rvc_query_completed");
                    ChannelFeedVideoSectionController.onVideoChannelUpdated(this.sectionHolder.controller, videoChannel, this.result);
                    return;
                }
            }
        }
        ChannelFeedVideoSectionController.finishFetch(this.sectionHolder.controller, true);
    }
}
