package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

/**
 * Subscribes to the copyright actions taken on one live broadcast. The subscription is started on
 * a background executor; the callback hears each action.
 */
public final class LiveCopyrightActionSubscriber {
    public final ScopeSnapshot services;
    public final GraphQLSubscriptionConnector subscriptionClient;
    public final ResultCallback6 callback;
    public SubscriptionHandle subscription;

    public LiveCopyrightActionSubscriber(InjectorContext injectorContext, ResultCallback6 callback) {
        this.services = new ScopeSnapshot(2, injectorContext);
        this.subscriptionClient = (GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, this.services);
        this.callback = callback;
    }

    public final void subscribe(String broadcastId) {
        ((BackgroundExecutor) ServiceLocator.get(1, 33584, this.services)).execute(new LiveCopyrightActionRunnable(this, broadcastId));
    }

    public final void unsubscribe() {
        if (this.subscription != null) {
            this.subscriptionClient.unsubscribeAll(Collections.singleton(this.subscription));
            this.subscription = null;
        }
    }
}
