/*
 * Accepts an initial video channel fetch only when the result has a value and that value's nested
 * channel field is set. It then closes the fetch with true before it passes the whole value and
 * the result to onInitialVideoChannelLoaded, so the data arrives after the fetch is marked done.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedValidatingCallback
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public ChannelFeedValidatingCallback(
            ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        // A null result, a null value or a missing nested field closes the fetch with false, the
        // same as a thrown failure. No cancellation check is made, so a late result is still
        // loaded.
        if (result != null && ((ReactionDataResult) result).value != null &&
                ((GSTModelShape1S0000000) ((ReactionDataResult) result).value).A8R(1670) != null) {
            ChannelFeedVideoSectionController.finishFetch(controller, true);
            GSTModelShape1S0000000 videoApiResponse =
                (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
            ChannelFeedVideoSectionController.onInitialVideoChannelLoaded(controller, videoApiResponse, result);
        } else {
            ChannelFeedVideoSectionController.finishFetch(controller, false);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ChannelFeedVideoSectionController.finishFetch(controller, false);
    }
}
