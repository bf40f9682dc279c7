package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A feedback subscription built per id by the feedback subscriber's query functions; the functions
 * fill in its "input" and flags before it is subscribed.
 */
public abstract class SubscriptionQuery extends GraphQLSubscriptionRequest {
    protected SubscriptionQuery(String queryName, String rootField, long documentId) {
        super(GSTModelShape1S0000000.class, (int) documentId, documentId, false, 0, queryName, rootField, "input", false, documentId);
    }
}
