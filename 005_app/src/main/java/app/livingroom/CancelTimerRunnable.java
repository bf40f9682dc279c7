/*
 * Runnable that cancels a RestartableTimer if the timer is still reachable when it runs.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class CancelTimerRunnable implements Runnable {
    /**
     * Held weakly so that a pending runnable does not keep the timer alive.
     */
    private final WeakReference timerRef;

    public CancelTimerRunnable(final RestartableTimer timer) {
        this.timerRef = new WeakReference(timer);
    }

    @Override
    public final void run() {
        RestartableTimer timer = (RestartableTimer) this.timerRef.get();
        if (timer != null) {
            timer.cancelTimer();
            // Clearing the reference after cancelling makes any later run a no-op.
            this.timerRef.clear();
        }
    }
}
