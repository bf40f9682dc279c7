package app.livingroom;

/**
 * The generated live video subscriptions, made like any other subscription request.
 */
public class GraphQlSubscription extends GraphQLSubscriptionRequest {
    public GraphQlSubscription(Class modelClass, int queryId, long persistId, boolean returnsList, int flags, String queryName, String rootField, String inputKey, boolean unused, long documentId) {
        super(modelClass, queryId, persistId, returnsList, flags, queryName, rootField, inputKey, unused, documentId);
    }
}
