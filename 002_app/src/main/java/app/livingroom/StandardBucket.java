/*
 * Keeps the collaborators a notification bucket uses for its rows (store, view and action
 * factories, configuration, scoped bucket factory), while the model, tracker and clock go to
 * NotificationBucket.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

/** A bucket of notifications whose row is kept until its items change. */
public final class StandardBucket extends NotificationBucket {
    public final APAProviderShape0S0000000 provider;
    public final BucketStore store;
    public final ViewFactory viewFactory;
    public final ActionFactory actionFactory;
    public final BucketConfig bucketConfig;
    public final ScopedBucketFactory scopedBucketFactory;

    /**
     * Every argument is kept as passed, with no null checks or copies.
     */
    public StandardBucket(APAProviderShape0S0000000 provider, GSTModelShape1S0000000 model, BucketStore store, ViewFactory viewFactory,
            ActionFactory actionFactory, BucketTracker tracker, BucketConfig bucketConfig, ScopedBucketFactory scopedBucketFactory, Clock clock) {
        // The model, tracker and clock are handed up together with a fixed true flag.
        super(model, tracker, clock, true);
        this.provider = provider;
        this.store = store;
        this.viewFactory = viewFactory;
        this.actionFactory = actionFactory;
        this.bucketConfig = bucketConfig;
        this.scopedBucketFactory = scopedBucketFactory;
    }
}
