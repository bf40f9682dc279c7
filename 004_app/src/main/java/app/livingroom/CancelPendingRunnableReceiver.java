/*
 * A broadcast callback that cancels the runnable a ShareShortcutsNuxController has queued on the
 * main-thread executor. It works directly on that controller's delayedRunnable and scope fields,
 * and ignores the context, intent and pending result.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class CancelPendingRunnableReceiver implements BroadcastReceiverCallback {
    public final ShareShortcutsNuxController nux;

    public CancelPendingRunnableReceiver(ShareShortcutsNuxController watchShareShortcutsNux) {
        this.nux = watchShareShortcutsNux;
    }

    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        // Cancel the pending runnable on the main thread, if one is scheduled.
        if (this.nux.delayedRunnable != null) {
            ((MainThreadExecutor) InjectorLookup.getInstance(2, 17994, this.nux.scope)).removeCallbacks(this.nux.delayedRunnable);
            // Clearing the field after removal turns a repeated broadcast into a no-op and leaves
            // the controller with nothing pending.
            this.nux.delayedRunnable = null;
        }
    }
}
