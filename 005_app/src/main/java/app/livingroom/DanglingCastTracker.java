package app.livingroom;

import java.util.Timer;
import java.util.TimerTask;

/** Holds the timer and pending task that watch for cast requests left unresolved. */
public final class DanglingCastTracker {
  public final CastSessionLogger logger;
  public final Timer timer;
  /**
   * At most one task is held. It is null when nothing is scheduled or the task has already run.
   */
  public TimerTask pendingTask;
  public String castSessionId;

  public DanglingCastTracker(CastSessionLogger logger) {
    this.logger = logger;
    // The timer thread is named after this class so it can be identified.
    this.timer = (new Timer(DanglingCastTracker.class.getName()));
  }
}
