/*
 * Validates an initial video channel result the same way as ChannelFeedValidatingCallback: a
 * present value with its nested channel field set. In that case finishFetch(true) runs and then
 * onInitialVideoChannelLoaded gets the whole value; anything else closes the fetch with false.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedValidatingCallbackC
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public ChannelFeedValidatingCallbackC(
            ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        // With no cancellation check, a result that passes validation is loaded even if the caller
        // no longer wants it. A result that fails validation is treated like a thrown error.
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
