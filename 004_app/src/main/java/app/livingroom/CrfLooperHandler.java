/*
 * Android Handler that reports whether the caller is on its looper thread and posts runnables to
 * that looper.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Adapts an Android Handler to LooperScheduler, bound to one looper.
 */
public final class CrfLooperHandler extends Handler implements LooperScheduler {
    public CrfLooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final boolean isOnLooperThread() {
        return Thread.currentThread() == super.getLooper().getThread();
    }

    @Override
    public final boolean postRunnable(Runnable runnable, String executor) {
        return super.post(runnable);
    }

    /**
     * Removes pending posts of this runnable that have not yet run.
     */
    public final void removeRunnable(Runnable runnable) {
        super.removeCallbacks(runnable);
    }
}
