/*
 * Applies a page fetch result to a ChannelFeedVideoSectionController. On success it reads a nested
 * channel and then its video channel from the result value. If both exist and the task is not
 * cancelled, it stores the parsed page info, tells the listener the loaded item count and clears
 * isFetching. On failure it reports the error message to the section registry and clears
 * isFetching.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedFetchCallbackA
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public final FetchTask future;
    public ChannelFeedFetchCallbackA(
            ChannelFeedVideoSectionController controller,
            FetchTask future) {
        this.controller = controller;
        this.future = future;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        // finishFetch(true) runs before the payload is checked, so an empty, partial or cancelled
        // response still ends the fetch as successful. isFetching stays set then, because only the
        // full path clears it.
        ChannelFeedVideoSectionController.finishFetch(controller, true);
        if (result != null && ((ReactionDataResult) result).value != null) {
            GSTModelShape1S0000000 channel =
                (GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((ReactionDataResult) result).value)
                    .A4K(3386882, GSTModelShape1S0000000.class, -2028900064);
            if (channel != null) {
                GSTModelShape1S0000000 videoChannel = channel.A8R(1670);
                if (videoChannel != null && !future.isCancelled()) {
                    controller.pageInfo =
                        ChannelFeedVideoSectionController.parsePageInfo(
                            videoChannel.A8h(131));
                    if (controller.listener != null) {
                        controller.listener.onSectionLoaded(
                            controller,
                            controller.videoChannelId,
                            videoChannel,
                            videoChannel.A8g(130).size());
                    }
                    controller.isFetching = false;
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ChannelFeedVideoSectionController.finishFetch(controller, false);
        controller.sectionRegistry.reportFailure(
            controller.videoId, controller.playerOrigin, controller.viewContext.get(),
            throwable.getMessage());
        controller.isFetching = false;
    }
}
