/*
 * Wraps a story model in a subscription state that has no live subscription status.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelStateHolder {
    public final ChannelSubscriptionState subscriptionState;

    public ChannelStateHolder(GSTModelShape1S0000000 story) {
        this.subscriptionState = new ChannelSubscriptionState(story, null);
    }
}
