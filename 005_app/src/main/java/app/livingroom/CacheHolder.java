/*
 * Wraps a ViewerCountPlugin that SubscriptionResponseTask reaches through a weak reference.
 */
package app.livingroom;

public final class CacheHolder {
    public final ViewerCountPlugin cache;

    public CacheHolder(ViewerCountPlugin cache) {
        this.cache = cache;
    }
}
