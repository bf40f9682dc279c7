/*
 * Turns a feedback id string into a FeedbackLikeSubscription that is ready to send.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.base.Function;

/** Builds the count subscription (likes, comments and the like) for one feedback id. */
public final class FunnelSubscriptionFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(9);
        // The argument must be a String or the cast throws; it fills key index 2 of the input.
        input.setValueByKeyIndex((String) obj, 2);
        FeedbackLikeSubscription subscription = new FeedbackLikeSubscription();
        subscription.setObjectParam("input", input);
        // scale is the device pixel ratio from FeedImageSizes.
        subscription.setNumberParam("scale", FeedImageSizes.getPixelRatio());
        subscription.setBooleanParam("fetch_uplive_info", false);
        return subscription;
    }
}
