package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * One subscriber of the unified live subscriptions, held weakly: the owner, its callbacks and an
 * optional filter. position is the last position an entry carried; with ignoreStop set a stop
 * entry does not end the subscription.
 */
public final class UnifiedSubscriptionHandle {
    public final WeakReference ownerRef;
    public final WeakReference listenerRef;
    public final WeakReference filterRef;
    public final SubscriptionKey key;
    public final boolean ignoreStop;
    public int position;

    public UnifiedSubscriptionHandle(Object owner, SubscriptionCallbacks listener, SubscriptionFilter filter, SubscriptionKey key, boolean ignoreStop) {
        this.ownerRef = new WeakReference(owner);
        this.listenerRef = new WeakReference(listener);
        this.filterRef = filter == null ? null : new WeakReference(filter);
        this.key = key;
        this.ignoreStop = ignoreStop;
    }
}
