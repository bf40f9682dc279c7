/*
 * Delivers the first SubscriptionRecord that matches a handle's channel and session ids as a
 * LiveBroadcastStatusEvent, and writes the outcome into result[0] for the caller. It proceeds only
 * while the handle's owner and the CacheHolder behind its weak reference are both alive; otherwise
 * the result is false. A matching record either clears the plugin's pending event or dispatches
 * the event on the plugin's bus. No match, a null list or an empty list all yield true.
 */
package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionResponseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cvc.video.SubscriptionManagerWithResponse$2";
    public final Boolean[] results;
    public final ResponseSubscriptionHandle handle;
    public final SubscriptionQueue subscriptions;

    public SubscriptionResponseTask(Boolean[] results, ResponseSubscriptionHandle handle, SubscriptionQueue subscriptions) {
        this.results = results;
        this.handle = handle;
        this.subscriptions = subscriptions;
    }

    @Override
    public final void run() {
        Boolean[] result = this.results;
        ResponseSubscriptionHandle handle = this.handle;
        SubscriptionQueue sub = this.subscriptions;
        boolean handled = false;
        if (handle.ownerRef.get() != null) {
            WeakReference cacheRef = handle.cacheRef;
            // A missing or collected cache reference leaves handled false, so the result is false.
            CacheHolder holder = cacheRef != null ? (CacheHolder) cacheRef.get() : null;
            if (holder != null) {
                List entries = sub.entries;
                if (entries != null && !entries.isEmpty()) {
                    Iterator iterator = sub.entries.iterator();
                    while (iterator.hasNext()) {
                        SubscriptionRecord entry = (SubscriptionRecord) iterator.next();
                        SubscriptionKey identity = handle.key;
                        // Only the first matching record is used; the early return below means
                        // later records with the same ids are never examined.
                        if (identity.channelId.equals(entry.channelId) && identity.sessionId.equals(entry.sessionId)) {
                            LiveBroadcastStatusEvent event = new LiveBroadcastStatusEvent(entry.index, entry.payload);
                            boolean enqueued;
                            // When the event's notVodReady flag is false, the plugin's pending
                            // event is dropped and nothing is dispatched.
                            if (!event.notVodReady) {
                                holder.cache.pendingEvent = null;
                                enqueued = false;
                            } else {
                                VideoPlayerEventBus bus = ((RichVideoPlayerPlugin) holder.cache).eventBus;
                                if (bus != null) {
                                    bus.dispatchEvent(event);
                                }
                                // Counts as dispatched even when the bus is null and nothing was
                                // actually sent.
                                enqueued = true;
                            }
                            // Example: a dispatched event with oneShot true gives false, and with
                            // oneShot false gives true; a cleared pending event gives false either
                            // way.
                            result[0] = enqueued && !handle.oneShot;
                            return;
                        }
                    }
                }
                // No matching entry for this subscription
                handled = true;
            }
        }
        result[0] = handled;
    }
}
