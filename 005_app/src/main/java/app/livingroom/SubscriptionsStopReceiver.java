/*
 * A broadcast callback that halts the slow-start ramp. It clears running and updates the schedule,
 * so SlowStartTask stops raising the limit and re-running the sync task.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;

public final class SubscriptionsStopReceiver implements BroadcastReceiverCallback {
    public final SlowStartSubscriptions subscriptions;

    public SubscriptionsStopReceiver(SlowStartSubscriptions subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        SlowStartSubscriptions slowStartSubscriptions = this.subscriptions;
        // Holds the same lock that SlowStartTask takes when it checks running, so the flag change
        // and the schedule update happen together.
        synchronized (slowStartSubscriptions) {
            slowStartSubscriptions.running = false;
            SlowStartSubscriptions.updateSchedule(slowStartSubscriptions);
        }
    }
}
