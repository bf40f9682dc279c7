/*
 * Mutable pair of a page or story model and its live subscription status; ChannelSubscribeHandler
 * fills in both, while ChannelStateHolder leaves the status null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelSubscriptionState {
    public GSTModelShape1S0000000 story;
    public GraphQLLiveVideoSubscriptionStatus subscriptionStatus;

    public ChannelSubscriptionState(GSTModelShape1S0000000 story, GraphQLLiveVideoSubscriptionStatus subscriptionStatus) {
        this.story = story;
        this.subscriptionStatus = subscriptionStatus;
    }
}
