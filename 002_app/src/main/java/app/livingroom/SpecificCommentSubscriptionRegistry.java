/*
 * Holds the services used to request specific-comment counts, together with the map of open
 * subscription handles. It matches HashtagSubscriptionRegistry field for field, except that logTag
 * is the Class object, which the callbacks pass to logErrorForClass.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.HashMap;
import java.util.Map;

public final class SpecificCommentSubscriptionRegistry {
    public static final Class logTag = SpecificCommentSubscriptionRegistry.class;
    public final GraphServiceClient batchQueryExecutor;
    public final GraphQLSubscriptionConnector subscriptionConnector;
    public final MainThreadExecutor2 callbackExecutor;
    public final String deviceId;
    /**
     * Maps caller subscription ids to SubscriptionHandle values. SpecificCommentQueryCallback
     * fills it, and the manager's unsubscribe methods empty it.
     */
    public Map pendingSubscriptions;

    private SpecificCommentSubscriptionRegistry(InjectorContext injector) {
        this.batchQueryExecutor = GraphServiceClient.getInstance(injector);
        this.subscriptionConnector = GraphQLSubscriptionConnector.A00(injector);
        this.callbackExecutor = MainThreadExecutor2.getInstance(injector);
        this.deviceId = ViewerContextProvider.getDeviceId(injector);
        this.pendingSubscriptions = new HashMap();
    }

    public static final SpecificCommentSubscriptionRegistry create(InjectorContext injector) {
        return new SpecificCommentSubscriptionRegistry(injector);
    }
}
