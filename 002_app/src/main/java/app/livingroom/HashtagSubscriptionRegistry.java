/*
 * Bundles the services a hashtag-count subscription needs, together with the map of open handles.
 * LiveCommentAggregationManager uses the executors and device id to send the mutation.
 * HashtagCountQueryCallback adds handles, and the manager's unsubscribe methods remove them.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.HashMap;
import java.util.Map;

public final class HashtagSubscriptionRegistry {
    public static final String logTag = HashtagSubscriptionRegistry.class.getName();
    public final GraphServiceClient batchQueryExecutor;
    public final GraphQLSubscriptionConnector subscriptionConnector;
    public final MainThreadExecutor2 callbackExecutor;
    public final String deviceId;
    /**
     * Keys are caller subscription ids and values are SubscriptionHandle objects, one handle per
     * id.
     */
    public Map pendingSubscriptions;

    private HashtagSubscriptionRegistry(InjectorContext injector) {
        this.batchQueryExecutor = GraphServiceClient.getInstance(injector);
        this.subscriptionConnector = GraphQLSubscriptionConnector.A00(injector);
        this.callbackExecutor = MainThreadExecutor2.getInstance(injector);
        this.deviceId = ViewerContextProvider.getDeviceId(injector);
        this.pendingSubscriptions = new HashMap();
    }

    public static final HashtagSubscriptionRegistry create(InjectorContext injector) {
        return new HashtagSubscriptionRegistry(injector);
    }
}
