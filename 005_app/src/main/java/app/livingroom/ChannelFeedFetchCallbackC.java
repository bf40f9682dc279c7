/*
 * Initial-load callback that passes the whole result value to onInitialVideoChannelLoaded without
 * reading any nested field. finishFetch runs first in both paths, with true on success and false
 * on failure.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedFetchCallbackC
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public final FetchTask future;
    public ChannelFeedFetchCallbackC(
            ChannelFeedVideoSectionController controller,
            FetchTask future) {
        this.controller = controller;
        this.future = future;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        ChannelFeedVideoSectionController.finishFetch(controller, true);
        // A null value or a cancelled task leaves the fetch marked successful while nothing is
        // loaded.
        if (result != null && ((ReactionDataResult) result).value != null &&
            !future.isCancelled()) {
            GSTModelShape1S0000000 videoApiResponse =
                (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
            ChannelFeedVideoSectionController.onInitialVideoChannelLoaded(
                controller, videoApiResponse, result);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ChannelFeedVideoSectionController.finishFetch(controller, false);
    }
}
