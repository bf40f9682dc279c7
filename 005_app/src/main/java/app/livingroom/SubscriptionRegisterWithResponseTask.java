/*
 * Registers a subscription key into a ResponseBuffer and reports success in slot 0 of a Boolean
 * array that the caller reads after run(). The key is registered only while the owner and the
 * cache behind the handle's weak references are alive. A weakly held filter, if one was set, must
 * still exist and must accept the normalized key.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class SubscriptionRegisterWithResponseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cvc.video.SubscriptionManagerWithResponse$1";
    public final Boolean[] results;
    public final ResponseSubscriptionHandle handle;
    public final ResponseBuffer registry;

    public SubscriptionRegisterWithResponseTask(Boolean[] results, ResponseSubscriptionHandle handle, ResponseBuffer registry) {
        this.results = results;
        this.handle = handle;
        this.registry = registry;
    }

    @Override
    public final void run() {
        boolean ok;
        Boolean[] result = this.results;
        ResponseSubscriptionHandle handle = this.handle;
        ResponseBuffer registry = this.registry;
        // Once the owner is collected, nothing is added and the result is false.
        if (handle.ownerRef.get() != null) {
            WeakReference cacheRef = handle.cacheRef;
            if (cacheRef != null && cacheRef.get() != null) {
                SubscriptionFilter filter = null;
                WeakReference filterRef = handle.filterRef;
                // A filter that was set but has been collected rejects the subscription
                if (filterRef != null && (filter = (SubscriptionFilter) filterRef.get()) == null) {
                    ok = false;
                } else if (filter != null) {
                    SubscriptionKey key = handle.key;
                    // Normalization happens on the handle's key object itself, so the buffer
                    // receives the normalized key.
                    key.normalize();
                    if (!filter.accepts(key)) {
                        ok = false;
                    } else {
                        registry.items.add(handle.key);
                        ok = true;
                    }
                } else {
                    // No filter reference means the key goes in as it is, unnormalized.
                    registry.items.add(handle.key);
                    ok = true;
                }
            } else {
                ok = false;
            }
        } else {
            ok = false;
        }
        // The result is true only when the key was added to the buffer in this run.
        result[0] = ok;
    }
}
