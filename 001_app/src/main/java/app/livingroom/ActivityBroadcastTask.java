/*
 * Sends the start broadcast for a NetworkActivityManager with a "pid" extra. It keeps repeating it
 * through the manager's scheduler as long as the manager's activity future stays live.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Binder;

import java.util.concurrent.TimeUnit;

public final class ActivityBroadcastTask extends NamedTask {
    public static final String __redex_internal_original_name = "com.facebook.common.hardware.NetworkActivityBroadcastManager$1";
    public final NetworkActivityManager manager;

    public ActivityBroadcastTask(NetworkActivityManager manager2, Class clz, String tag) {
        super(clz, clz.getSimpleName(), tag);
        this.manager = manager2;
    }

    @Override
    public final void run() {
        synchronized (this.manager.lock) {
            // A null or cancelled activityFuture ends the cycle. The stop task clears it under the
            // same lock, so a run waiting on the lock afterwards sends nothing.
            if (this.manager.activityFuture != null && !this.manager.activityFuture.isCancelled()) {
                Intent intent = new Intent(NetworkActivityManager.ACTION_START);
                intent.putExtra("pid", Binder.getCallingPid());
                this.manager.broadcaster.sendBroadcast(intent);
                // Re-arm itself so the broadcast repeats every minute until cancelled.
                this.manager.activityFuture = this.manager.scheduler.schedule(this, 60000L, TimeUnit.MILLISECONDS);
            }
        }
    }
}
