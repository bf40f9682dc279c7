package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * One subscriber of the live subscriptions that answer into a cache, held weakly: the owner, the
 * cache holder and an optional filter. A oneShot subscription ends after its first response.
 */
public final class ResponseSubscriptionHandle {
    public final WeakReference ownerRef;
    public final WeakReference cacheRef;
    public final WeakReference filterRef;
    public final SubscriptionKey key;
    public final boolean oneShot;

    public ResponseSubscriptionHandle(Object owner, CacheHolder cache, SubscriptionFilter filter, SubscriptionKey key, boolean oneShot) {
        this.ownerRef = new WeakReference(owner);
        this.cacheRef = new WeakReference(cache);
        this.filterRef = filter == null ? null : new WeakReference(filter);
        this.key = key;
        this.oneShot = oneShot;
    }
}
