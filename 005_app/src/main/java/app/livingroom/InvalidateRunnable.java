/*
 * Empties the synchronizer's queue of deferred views: it invalidates each view still reachable,
 * skips collected ones, then clears the list. invalidateWhenReady posts it with a 300 ms delay,
 * and it does not recheck canInvalidate.
 */
package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

public final class InvalidateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.animation.FacecastAnimationSynchronizer$2";
    public final AnimationSynchronizer synchronizer;

    public InvalidateRunnable(AnimationSynchronizer animationSynchronizer) {
        this.synchronizer = animationSynchronizer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (WeakReference weakReference : this.synchronizer.pendingViews) {
            View view = (View) weakReference.get();
            if (view == null) {
                continue;
            }
            view.invalidate();
        }
        // The list is cleared after the loop, because removing entries inside the for-each would
        // throw ConcurrentModificationException.
        this.synchronizer.pendingViews.clear();
    }
}
