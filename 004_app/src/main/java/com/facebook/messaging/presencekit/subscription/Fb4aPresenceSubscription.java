package com.facebook.messaging.presencekit.subscription;

import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

/**
 * The app's presence subscription (service 9585): the scope its deferred subscribe and unsubscribe
 * tasks and the presence badges resolve the presence manager, the context and the gates from.
 */
public final class Fb4aPresenceSubscription {
    /** The gate of per-user presence subscriptions, a key of its own. */
    public static final long SUBSCRIPTION_GATE = 285679749830180L;

    private static volatile Fb4aPresenceSubscription instance;

    public final ScopeSnapshot scope;

    public Fb4aPresenceSubscription(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
    }

    public static Fb4aPresenceSubscription A00(InjectorLike injector) {
        if (instance == null) {
            synchronized (Fb4aPresenceSubscription.class) {
                if (instance == null) {
                    instance = new Fb4aPresenceSubscription(injector);
                }
            }
        }
        return instance;
    }

    /** Whether badges may subscribe to the presence of the users they show. */
    public static boolean isSubscriptionEnabled(GatekeeperStore gatekeeperStore) {
        return gatekeeperStore.isEnabled(SUBSCRIPTION_GATE);
    }
}
