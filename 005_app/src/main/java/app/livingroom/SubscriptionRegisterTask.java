/*
 * Registers one subscription key into a SubscriptionBuffer and reports the outcome in slot 0 of a
 * Boolean array, because run() cannot return a value. The key is added only while the owner and
 * the listener behind the handle's weak references are still alive. An optional filter, also
 * weakly held, can then veto the key.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class SubscriptionRegisterTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cvc.video.UnifiedSubscriptionManager$1";
    public final Boolean[] results;
    public final UnifiedSubscriptionHandle handleRef;
    public final SubscriptionBuffer registry;

    public SubscriptionRegisterTask(Boolean[] results, UnifiedSubscriptionHandle handleRef, SubscriptionBuffer registry) {
        this.results = results;
        this.handleRef = handleRef;
        this.registry = registry;
    }

    @Override
    public final void run() {
        boolean ok;
        Boolean[] result = this.results;
        UnifiedSubscriptionHandle handleRef = this.handleRef;
        SubscriptionBuffer registry = this.registry;
        // A collected owner skips every other check and the task reports false.
        if (handleRef.ownerRef.get() != null) {
            WeakReference listenerRef = handleRef.listenerRef;
            if (listenerRef != null && listenerRef.get() != null) {
                SubscriptionFilter filter = null;
                WeakReference filterRef = handleRef.filterRef;
                // A filter that was set but has been collected rejects the subscription
                if (filterRef != null && (filter = (SubscriptionFilter) filterRef.get()) == null) {
                    ok = false;
                } else if (filter != null) {
                    SubscriptionKey key = handleRef.key;
                    // normalize() runs on the handle's own key object, and that same object is
                    // what gets added below.
                    key.normalize();
                    if (!filter.accepts(key)) {
                        ok = false;
                    } else {
                        registry.items.add(handleRef.key);
                        ok = true;
                    }
                } else {
                    // With no filter reference at all, the key is added without being normalized.
                    registry.items.add(handleRef.key);
                    ok = true;
                }
            } else {
                ok = false;
            }
        } else {
            ok = false;
        }
        // Every branch assigns ok, so result[0] is written on each run. It is false for a
        // collected owner, listener or filter, or for a filter rejection.
        result[0] = ok;
    }
}
