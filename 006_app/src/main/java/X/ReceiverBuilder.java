/*
 * Forwards each addAction to an EventSubscriptionBuilder made for the context and returns itself
 * for chaining; build wraps the built subscription in a BroadcastReceiverRegistration, so actions
 * must be added before build.
 */
package X;

import app.livingroom.BroadcastReceiverCallback;
import app.livingroom.EventSubscriptionBuilder;

import android.content.Context;

/** Collects broadcast actions with their callbacks into one receiver registration. */
public final class ReceiverBuilder {
    private final EventSubscriptionBuilder builder;

    public ReceiverBuilder(Context context) {
        this.builder = new EventSubscriptionBuilder(context);
    }

    public final ReceiverBuilder addAction(String action, BroadcastReceiverCallback callback) {
        this.builder.addAction(action, callback);
        return this;
    }

    public final BroadcastReceiverRegistration build() {
        return new BroadcastReceiverRegistration(this.builder.build());
    }
}
