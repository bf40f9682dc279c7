package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Shares one live like subscription per feedback id among the screens showing it: subscriptions
 * holds each id's subscription handle and observers the screens to tell of its updates.
 */
@Singleton
public final class FeedbackSubscriptionCache {
    private static volatile FeedbackSubscriptionCache instance;
    public final GraphQLSubscriptionConnector client;
    public final Map subscriptions = new HashMap<>();
    public final Map observers = new HashMap<>();

    public FeedbackSubscriptionCache(InjectorLike injector) {
        this.client = GraphQLSubscriptionConnector.A00(injector);
    }

    public static FeedbackSubscriptionCache getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedbackSubscriptionCache.class) {
                if (instance == null) {
                    instance = new FeedbackSubscriptionCache(injector);
                }
            }
        }
        return instance;
    }
}
