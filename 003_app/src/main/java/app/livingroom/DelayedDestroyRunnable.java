package app.livingroom;

/**
 * Posted once no fragment uses the instance any longer; tears it down unless a fragment came
 * back meanwhile (onResume clears the holder's destroyTask).
 */
public final class DelayedDestroyRunnable implements Runnable {
    public final ReactInstanceHolder holder;

    public DelayedDestroyRunnable(ReactInstanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        synchronized (this.holder.lock) {
            if (this.holder.destroyTask != this) {
                return;
            }
            this.holder.destroyTask = null;
        }
        if (this.holder.activeFragments.isEmpty() && this.holder.pendingFragments.isEmpty()) {
            new ReactInstanceDestroyRunnable(this.holder).run();
        }
    }
}
