/*
 * Starts a friends-response subscription. It clears the client, builds a query carrying the
 * subscriber's userId and subscribes under a fresh random id. Results are delivered to
 * FriendsResponseCallback on the subscriber's executor.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class FriendsResponseSubscribeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.subscriptions.FriendsResponseSubscription$1";
    public final FriendsResponseSubscriber subscriber;

    public FriendsResponseSubscribeRunnable(FriendsResponseSubscriber friendsResponseSubscriber) {
        this.subscriber = friendsResponseSubscriber;
    }

    @Override
    public final void run() {
        String subscriptionId = UuidGenerator.generate().toString();
        // The client is cleared before each new subscription, using the same call that unsubscribe
        // makes.
        this.subscriber.subscriptionClient.clear();
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(276);
        query.A0H(this.subscriber.userId, 89);
        this.subscriber.subscriptionClient.subscribe(subscriptionId, GraphQLRequest.of(query), new FriendsResponseCallback(this), this.subscriber.executor);
    }
}
