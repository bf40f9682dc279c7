/*
 * A runnable that grows a SlowStartSubscriptions limit over time and re-executes that object's
 * registered task, which RealtimePrivacyHandler2 sets to a PrivacySubscriptionSync.
 */
package app.livingroom;

import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;

public final class SlowStartTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions$1";
    public final SlowStartSubscriptions subscriptions;

    public SlowStartTask(SlowStartSubscriptions slowStartSubscriptions) {
        this.subscriptions = slowStartSubscriptions;
    }

    // Raises the limit by 20 at most every five seconds, up to 200, and reruns the task.
    @Override
    public final void run() {
        SlowStartSubscriptions slowStartSubscriptions = this.subscriptions;
        synchronized (slowStartSubscriptions) {
            // Does nothing once stopped, for example after SubscriptionsStopReceiver clears
            // running.
            if (slowStartSubscriptions.running) {
                long now = slowStartSubscriptions.clock.now();
                // Example: with the last increase at 10000 ms, a run at 14999 does nothing, while
                // a run at 15000 raises a limit of 40 to 60.
                if (now >= slowStartSubscriptions.lastIncreaseTime + 5000) {
                    int limit = slowStartSubscriptions.subscriptionLimit;
                    if (limit < 200) {
                        slowStartSubscriptions.lastIncreaseTime = now;
                        slowStartSubscriptions.subscriptionLimit = limit + 20;
                        // The task is handed to the executor rather than run inline, so the lock
                        // is held only while scheduling.
                        slowStartSubscriptions.executor.execute(slowStartSubscriptions.task);
                    }
                }
            }
        }
    }
}
