/*
 * Same rules as ChannelFeedValidatingCallback. Success needs a non-null result, a non-null value
 * and a set nested channel field on that value. The fetch is then closed with true first, and
 * afterwards the value and the result go to onInitialVideoChannelLoaded.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedValidatingCallbackB
    implements ResultCallback1 {
    public final ChannelFeedVideoSectionController controller;
    public ChannelFeedValidatingCallbackB(
            ChannelFeedVideoSectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        // Any missing piece, for example a value without the nested field, closes the fetch with
        // false just as onFailure does. There is no cancellation check here.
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
