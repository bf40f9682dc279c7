package app.livingroom;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the MQTT subscription transport: the MQTT broker that live subscriptions run on
 * is not reachable from this build, so every subscribe fails with a SubscriptionException and
 * there is nothing to stop.
 */
public final class MqttConnectionManager implements SubscriptionConnector {
    @Override
    public final Map subscribeAll(Map requests) {
        Map results = new HashMap();
        Iterator it = requests.keySet().iterator();
        while (it.hasNext()) {
            GraphQLSubscriptionRequest request = (GraphQLSubscriptionRequest) it.next();
            results.put(request, SubscribeResult.failure(new SubscriptionException("MQTT transport unavailable for " + (request == null ? null : request.operationName), null)));
        }
        return results;
    }

    @Override
    public final void unsubscribeAll(Set handles) {
    }
}
