/*
 * Runs when a registered future completes or when its 60000 ms timeout fires, and removes the
 * future from the choreographer's pending set under its lock. With debugTracing set, it marks
 * cleanup pending on the first actual removal; without it, it does so only once the set is empty.
 * Either way the mark raises the busy level. Each run that finds the set empty sends what=4, which
 * clears the UI busy mark.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class UILoadingCleanupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.appchoreographer.LightweightAppChoreographer$UILoadingCleanupRunnable";
    private final WeakReference futureRef;
    public final LightweightAppChoreographer owner;

    public UILoadingCleanupRunnable(LightweightAppChoreographer owner, ListenableFuture future) {
        this.owner = owner;
        this.futureRef = new WeakReference(future);
    }

    /**
     * Starts by cancelling its delayed timeout post, so a run triggered by completion is not
     * repeated by the timer.
     */
    @Override  // java.lang.Runnable
    public final void run() {
        ((Handler) ServiceLocator.getService(5, 33952, this.owner.scope)).removeCallbacks(this);
        LightweightAppChoreographer owner = this.owner;
        // The future may already have been collected; the remove then finds nothing and result is
        // false.
        ListenableFuture future = (ListenableFuture) this.futureRef.get();
        synchronized (owner.lock) {
            boolean result = owner.pendingFutures.remove(future) != null;
            if (owner.debugTracing && !owner.cleanupPending && result) {
                owner.cleanupPending = true;
                LightweightAppChoreographer.updateBusyLevel(owner);
            }
            if (owner.pendingFutures.isEmpty()) {
                if (!owner.debugTracing && !owner.cleanupPending) {
                    owner.cleanupPending = true;
                    LightweightAppChoreographer.updateBusyLevel(owner);
                }
                final Message uiBusyMsg = Message.obtain();
                uiBusyMsg.what = 4;
                ((LightweightChoreoDispatcher) ServiceLocator.getService(4, 33970, owner.scope)).filterMessage(uiBusyMsg);
            }
        }
    }
}
