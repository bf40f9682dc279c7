package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The live subscriptions of a comment list, by id: its comments', its replies' and its feedback's;
 * listener is told what they deliver.
 */
public final class FeedbackSubscriptions {
    private final GraphQLSubscriptionConnector connector;
    public final Map commentSubscriptions = new HashMap<>();
    public final Map replySubscriptions = new HashMap<>();
    public final Map feedbackSubscriptions = new HashMap<>();
    public Object listener;

    public FeedbackSubscriptions(InjectorLike injector) {
        this.connector = GraphQLSubscriptionConnector.A00(injector);
    }

    /** Ends every subscription in the map and empties it. */
    public static void unsubscribeAll(FeedbackSubscriptions subscriptions, Map map) {
        if (!map.isEmpty()) {
            HashSet handles = new HashSet<>(map.values());
            map.clear();
            subscriptions.connector.unsubscribeAll(handles);
        }
    }
}
