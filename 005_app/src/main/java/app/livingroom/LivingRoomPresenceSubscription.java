/*
 * Holds the presence subscription state for one living room: the room id payloads are checked
 * against, the subscription handle, and the presence callback for matching payloads.
 * clearSubscription resets the room id and unsubscribes the handle through the GraphQL
 * subscription connector.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * LivingRoomPresenceSubscription holds the living room presence subscription
 * for a specific living room and clears it.
 */
public final class LivingRoomPresenceSubscription {
    public SubscriptionHandle mSubscription;
    public final AtomicReference<String> mLivingRoomId = new AtomicReference<String>();
    public ScopeSnapshot mServiceProvider;
    public final ResultCallback mPresenceCallback;

    public LivingRoomPresenceSubscription(ServiceLocator serviceProvider,
                                          ResultCallback presenceCallback) {
        this.mServiceProvider = new ScopeSnapshot(1, serviceProvider);
        this.mPresenceCallback = presenceCallback;
    }

    public static void clearSubscription(LivingRoomPresenceSubscription livingRoomPresenceSubscription) {
        // Clearing the id first means later payloads no longer match a non-null room id in the
        // subscription handler.
        livingRoomPresenceSubscription.mLivingRoomId.set(null);
        SubscriptionHandle subscription = livingRoomPresenceSubscription.mSubscription;
        if (subscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.resolve(0, 33618, livingRoomPresenceSubscription.mServiceProvider))
                .unsubscribeAll(Collections.singleton(subscription));
            // Nulling the handle makes a repeated clearSubscription call skip the unsubscribe.
            livingRoomPresenceSubscription.mSubscription = null;
        }
    }
}
