/*
 * Gathers action-to-callback pairs in a builder, then copies them into a Subscription that is
 * itself the broadcast receiver. Calling start on it registers one filter covering every collected
 * action, cancel unregisters it, and each delivered intent is routed by its action to the matching
 * callback. Since build copies the map, one builder can make several independent subscriptions.
 */
package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects broadcast actions, each with its callback, into one receiver. The receiver is
 * registered when the built subscription starts and unregistered when it is cancelled; with a
 * handler set, the callbacks run on its thread.
 */
public final class EventSubscriptionBuilder implements ScheduledTaskBuilder {
    private final Context context;
    /**
     * Keyed by action, so adding an action again replaces its earlier callback; the LinkedHashMap
     * keeps that action in its first position and gives the filter its actions in the order they
     * were added.
     */
    private final Map<String, BroadcastReceiverCallback> callbacks = new LinkedHashMap<>();
    private Handler handler;

    public EventSubscriptionBuilder(Context context) {
        this.context = context;
    }

    public EventSubscriptionBuilder addAction(String action, BroadcastReceiverCallback callback) {
        this.callbacks.put(action, callback);
        return this;
    }

    public EventSubscriptionBuilder addReceiver(String action, BroadcastReceiverCallback callback) {
        return addAction(action, callback);
    }

    @Override
    public EventSubscriptionBuilder addListener(String action, BroadcastReceiverCallback callback) {
        return addAction(action, callback);
    }

    public EventSubscriptionBuilder setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    @Override
    public Subscription build() {
        // The copy means actions added to the builder afterwards never reach a subscription
        // already built; a null handler is passed through, and registerReceiver then runs
        // callbacks on the main thread.
        return new Subscription(this.context, new LinkedHashMap<>(this.callbacks), this.handler);
    }

    public Subscription build2() {
        return build();
    }

    /** The receiver of the collected actions; it starts unregistered. */
    public static final class Subscription extends BroadcastReceiver implements ScheduledTask, PendingResult2 {
        private final Context context;
        private final Map<String, BroadcastReceiverCallback> callbacks;
        private final Handler handler;
        /**
         * Read and written only inside the synchronized start and cancel, so a second start
         * registers nothing and a cancel before any start does nothing.
         */
        private boolean registered;

        Subscription(Context context, Map<String, BroadcastReceiverCallback> callbacks, Handler handler) {
            this.context = context;
            this.callbacks = callbacks;
            this.handler = handler;
        }

        @Override
        public synchronized void start() {
            // A subscription with no actions never registers, so a later cancel sees registered
            // false and skips unregisterReceiver.
            if (this.registered || this.callbacks.isEmpty()) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            for (String action : this.callbacks.keySet()) {
                filter.addAction(action);
            }
            // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only
            // broadcasts from this app reach it; older versions use the four-argument form without
            // flags.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this, filter, null, this.handler, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this, filter, null, this.handler);
            }
            this.registered = true;
        }

        @Override
        public synchronized void cancel() {
            if (this.registered) {
                this.context.unregisterReceiver(this);
                this.registered = false;
            }
        }

        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // A null intent or an action with no callback is ignored; otherwise the subscription
            // itself goes to the callback as the third argument.
            BroadcastReceiverCallback callback = intent == null ? null : this.callbacks.get(intent.getAction());
            if (callback != null) {
                callback.onReceive(receiverContext, intent, this);
            }
        }
    }
}
