/*
 * Handles the first load of a video channel. On success it closes the fetch with true and reads
 * the video channel field of the result value. Unless that field is missing or the task was
 * cancelled, it logs a completion funnel event and passes the channel and the whole result to
 * onInitialVideoChannelLoaded. Failure only closes the fetch with false.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedFetchCallbackB
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public final FetchTask future;
    public ChannelFeedFetchCallbackB(
            ChannelFeedVideoSectionController controller,
            FetchTask future) {
        this.controller = controller;
        this.future = future;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        ChannelFeedVideoSectionController.finishFetch(controller, true);

        if (result != null && ((ReactionDataResult) result).value != null) {
            GSTModelShape1S0000000 videoChannel =
                ((GSTModelShape1S0000000) ((ReactionDataResult) result).value).A8R(1667);

            // A cancelled task still counts as a successful fetch here, but its data is dropped.
            if (!(videoChannel == null || this.future.isCancelled())) {
                this.controller.analyticsLogger.funnelLogger.logEvent(ChannelFeedFunnelLogger.entryPoint, "rvc_query_completed");
                ChannelFeedVideoSectionController.onInitialVideoChannelLoaded(this.controller, videoChannel, result);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ChannelFeedVideoSectionController.finishFetch(controller, false);
    }
}
