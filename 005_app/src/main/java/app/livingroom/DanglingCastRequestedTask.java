package app.livingroom;

import java.util.TimerTask;

/**
 * Fires when a cast request was not resolved in time and reports it as a failed cast if the same
 * session is still waiting on it.
 */
public final class DanglingCastRequestedTask extends TimerTask {
  public static final String __redex_internal_original_name =
      "com.facebook.video.tv.analytics.ConnectedTVSessionLogger$DanglingCastRequestedTracker$1";

  public final DanglingCastTracker tracker;

  public DanglingCastRequestedTask(
      DanglingCastTracker
          tracker ) {
    this.tracker = tracker;
  }

  /**
   * The tracker slot is cleared first, so a later request does not try to cancel a task that has
   * already fired. Failure is reported only if the session id is unchanged and the request is
   * still waiting.
   */
  @Override
  public final void run() {
    this.tracker.pendingTask = null;

    String ourSessionId = this.tracker.castSessionId;
    CastSessionLogger logger = this.tracker.logger;

    if (ourSessionId.equals(logger.sessionId)
        && logger.state == VisibilityState2.REQUESTED) {
      logger.logCastFailed(
          13, "A dangling cast_requested event");
    }
  }
}
