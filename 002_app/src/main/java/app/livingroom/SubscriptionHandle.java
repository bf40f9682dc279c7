package app.livingroom;

/**
 * A live GraphQL subscription as its transport made it: the request it answers, the transport and
 * the connection it runs on, and the id the server knows it by.
 */
public interface SubscriptionHandle {
    GraphQLSubscriptionRequest getRequest();

    SubscriptionConnectionManager getConnectionManager();

    TransportType getTransportType();

    String getSubscriptionId();
}
