package app.livingroom;

import java.util.Map;
import java.util.Set;

/**
 * One transport's side of the GraphQL subscriptions: it starts a batch of requests and stops the
 * handles it made.
 */
public interface SubscriptionConnector {
    /**
     * Takes each request with its callback (GraphQLSubscriptionRequest to ResultCallback6) and
     * answers each request with its SubscribeResult.
     */
    Map subscribeAll(Map requests);

    void unsubscribeAll(Set handles);
}
