/*
 * A broadcast callback that starts the slow-start subscription ramp by calling start on the shared
 * SlowStartSubscriptions, whatever the intent carries; the context and pending result are unused.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;

public final class SubscriptionsStartReceiver implements BroadcastReceiverCallback {
    public final SlowStartSubscriptions subscriptions;

    public SubscriptionsStartReceiver(SlowStartSubscriptions slowStartSubscriptions) {
        this.subscriptions = slowStartSubscriptions;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        this.subscriptions.start();
    }
}
