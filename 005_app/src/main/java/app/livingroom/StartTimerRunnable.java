package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Starts a subscription's timer over the poll interval, if the timer it refers to weakly has not
 * been collected yet. A null interval keeps the timer's own duration.
 */
public final class StartTimerRunnable implements Runnable {
    private final WeakReference timerRef;
    private final Long intervalMs;

    public StartTimerRunnable(RestartableTimer timer, Long intervalMs) {
        this.timerRef = new WeakReference(timer);
        this.intervalMs = intervalMs;
    }

    @Override
    public final void run() {
        RestartableTimer timer = (RestartableTimer) this.timerRef.get();
        if (timer != null) {
            if (this.intervalMs != null) {
                timer.millisInFuture = this.intervalMs;
            }
            timer.restartTimer();
        }
    }
}
