/*
 * Keeps a lock-guarded list of observation listeners and starts the poll task on a scheduled
 * executor when a listener arrives while nothing is scheduled. Removing the last listener only
 * resets the scheduled flag. The constructor records the offset between wall-clock time and
 * elapsed realtime, and the observation interval defaults to 10 seconds.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the registered observation listeners and schedules the poll task while any of them are
 * registered.
 */
public final class ObservationScheduler {

  public static final ObservationScheduler create(InjectorContext injectorContext) {
    return new ObservationScheduler(injectorContext);
  }

  public final GraphServiceClient eventLogger;

  public final ScheduledExecutorService executor;

  /**
   * Read and written only while holding the observers lock in addObserver and removeObserver.
   */
  public boolean isScheduled = false;
  public volatile boolean isActive = false;

  public long lastObservedAt = 0;
  public long clockOffsetMs = 0;
  public long lastReportedAt = 0;
  public long pendingDelayMs = 0;
  public long observationIntervalMs = 10000;

  public final ArrayList<ObservationListener> observers = new ArrayList<ObservationListener>();
  public Runnable pollTask;

  public ObservationScheduler(InjectorContext injectorContext) {
    eventLogger = GraphServiceClient.getInstance(injectorContext);
    executor = ExecutorProvider.getScheduledExecutor(injectorContext);
    pollTask = new ObservationPollTask(this);
    // Adding a later elapsedRealtime reading to this offset gives an estimate of wall-clock time;
    // for example, wall time 1,000,000 and elapsed 400,000 give an offset of 600,000.
    clockOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    lastObservedAt = 0;
  }

  public final void addObserver(ObservationListener observer) {
    synchronized (observers) {
      observers.add(observer);
      // If the scheduler was not active, we must activate it.
      if (!isScheduled) {
        isScheduled = true;
        // Zero delay runs the first poll as soon as the executor allows, and adds made while
        // scheduled start no second task.
        executor.schedule(pollTask, 0, TimeUnit.MILLISECONDS);
      }
    }
  }

  public final void removeObserver(ObservationListener observer) {
    synchronized (observers) {
      observers.remove(observer);
      if (observers.isEmpty()) {
        synchronized (observers) {
          // No pending task is cancelled here; only the flag is reset, so a later addObserver
          // schedules pollTask again.
          isScheduled = false;
        }
      }
    }
  }

  /*
   * Returns the interval between observations.
   */
  public long getObservationIntervalMs() {
    return observationIntervalMs;
  }

}
