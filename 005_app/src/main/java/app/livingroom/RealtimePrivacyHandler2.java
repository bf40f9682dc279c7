/*
 * A singleton that bundles the config, subscription cache, feed reader and slow-start limiter. At
 * construction it registers a PrivacySubscriptionSync as the limiter's task, so each scheduled run
 * of that task reconciles subscriptions through this object.
 */
package app.livingroom;

import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;

import javax.inject.Singleton;

@Singleton
public final class RealtimePrivacyHandler2 {
    public static volatile RealtimePrivacyHandler2 INSTANCE;
    public final FeedDbReader feedStore;
    public final RealtimePrivacyHandler subscriptionCache;
    public final SlowStartSubscriptions slowStartSubscriptions;
    public final SproutsConfigHolder qeStore;

    public RealtimePrivacyHandler2(SproutsConfigHolder sproutsConfigHolder, RealtimePrivacyHandler realtimePrivacyHandler, FeedDbReader feedRankingTable, SlowStartSubscriptions slowStartSubscriptions) {
        this.qeStore = sproutsConfigHolder;
        this.subscriptionCache = realtimePrivacyHandler;
        this.feedStore = feedRankingTable;
        this.slowStartSubscriptions = slowStartSubscriptions;
        PrivacySubscriptionSync privacySubscriptionSync = new PrivacySubscriptionSync(this);
        // The assignment is made under the limiter's lock, the same lock SlowStartTask holds when
        // it reads task.
        synchronized (slowStartSubscriptions) {
            slowStartSubscriptions.task = privacySubscriptionSync;
        }
    }
}
