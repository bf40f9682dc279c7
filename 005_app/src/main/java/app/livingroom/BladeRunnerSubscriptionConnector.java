package app.livingroom;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the BLADE_RUNNER subscription transport: the BladeRunner (RSocket) gateway that
 * live subscriptions run on is not reachable from this build, so every subscribe fails with a
 * SubscriptionException and there is nothing to stop.
 */
public final class BladeRunnerSubscriptionConnector implements SubscriptionConnector {
    @Override
    public final Map subscribeAll(Map requests) {
        Map results = new HashMap();
        Iterator it = requests.keySet().iterator();
        while (it.hasNext()) {
            GraphQLSubscriptionRequest request = (GraphQLSubscriptionRequest) it.next();
            results.put(request, SubscribeResult.failure(new SubscriptionException("BLADE_RUNNER transport unavailable for " + (request == null ? null : request.operationName), null)));
        }
        return results;
    }

    @Override
    public final void unsubscribeAll(Set handles) {
    }
}
