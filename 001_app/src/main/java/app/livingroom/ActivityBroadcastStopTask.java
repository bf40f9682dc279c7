/*
 * Ends the repeating start-broadcast cycle of a NetworkActivityManager. Under the manager's lock
 * it sends one stop broadcast, then cancels and clears the activity future so the start task stops
 * re-arming.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Binder;

import com.google.common.base.Preconditions;

public final class ActivityBroadcastStopTask extends NamedTask {
    public static final String __redex_internal_original_name = "com.facebook.common.hardware.NetworkActivityBroadcastManager$2";
    public final NetworkActivityManager manager;

    public ActivityBroadcastStopTask(NetworkActivityManager manager2, Class clz, String tag) {
        super(clz, clz.getSimpleName(), tag);
        this.manager = manager2;
    }

    @Override
    public final void run() {
        synchronized (this.manager.lock) {
            // The run acts only while a stop is pending. A null or cancelled stopFuture makes it a
            // no-op, so a second run sends no duplicate stop.
            if (this.manager.stopFuture != null && !this.manager.stopFuture.isCancelled()) {
                Intent intent = new Intent(NetworkActivityManager.ACTION_STOP);
                intent.putExtra("pid", Binder.getCallingPid());
                this.manager.broadcaster.sendBroadcast(intent);
                this.manager.stopFuture = null;
                Preconditions.checkNotNull(this.manager.activityFuture, "Internal inconsistency managing intent futures");
                // cancel(false) does not interrupt. A start run already dequeued and waiting on
                // the lock then finds activityFuture null and sends nothing.
                this.manager.activityFuture.cancel(false);
                this.manager.activityFuture = null;
            }
        }
    }
}
