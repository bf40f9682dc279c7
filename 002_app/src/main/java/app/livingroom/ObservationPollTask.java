package app.livingroom;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * One observation of the server clock, repeated every observation interval while the scheduler
 * has observers. No time server is reached here: the device's wall clock stands in for the time
 * the server reports.
 */
public final class ObservationPollTask implements Runnable {
    public final ObservationScheduler scheduler;

    public ObservationPollTask(ObservationScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        ObservationScheduler scheduler = this.scheduler;
        ArrayList<ObservationListener> listeners;
        synchronized (scheduler.observers) {
            // The last observer left: stop polling until addObserver queues the task again.
            if (!scheduler.isScheduled) {
                return;
            }
            listeners = new ArrayList<>(scheduler.observers);
        }
        scheduler.isActive = true;
        long observedAt = SystemClock.elapsedRealtime();
        long reportedAt = System.currentTimeMillis();
        // Drift between the reported time and the local estimate (elapsed time plus clock offset).
        long drift = reportedAt - (observedAt + scheduler.clockOffsetMs);
        scheduler.lastObservedAt = drift;
        scheduler.lastReportedAt = reportedAt;
        for (ObservationListener listener : listeners) {
            listener.onObservation(observedAt, reportedAt, drift);
        }
        scheduler.isActive = false;
        scheduler.pendingDelayMs = scheduler.getObservationIntervalMs();
        scheduler.executor.schedule(this, scheduler.pendingDelayMs, TimeUnit.MILLISECONDS);
    }
}
