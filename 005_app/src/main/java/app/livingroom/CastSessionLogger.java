package app.livingroom;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.TimerTask;

import javax.inject.Singleton;

/**
 * Logs the lifecycle of a cast session: requested, started and failed.
 */
@Singleton
public final class CastSessionLogger {
  // Volatile and double checked locking used for instance creation.
  private static volatile CastSessionLogger sInstance = null;

  private final CastErrorReporter logger;
  private final AnalyticsSink analyticsSink;
  private final DanglingCastTracker danglingTracker = new DanglingCastTracker(this);
  public final Clock4 clock;

  private String videoId;

  public String sessionId;
  public long requestedAtMs;
  private boolean initialCast;
  public Integer state = VisibilityState2.NONE;

  /**
   * Double-checked creation: the outer null check skips the lock once the instance exists, and the
   * volatile field makes the finished object visible to other threads. If ScopeGuard.enter
   * returns null, nothing is built and this can return null.
   */
  public static final CastSessionLogger getInstance(InjectorLike injector) {
    if (sInstance == null) {
      synchronized (CastSessionLogger.class) {
        ScopeGuard state = ScopeGuard.enter(sInstance, injector);

        if (state != null) {
          try {
            // The singleton is built with the application injector, not the injector passed in.
            InjectorLike injectorLike = injector.getApplicationInjector();
            sInstance = new CastSessionLogger(injectorLike);
          } finally {
            // Released in finally so the scope is left even when construction throws.
            state.release();
          }
        }
      }
    }

    return sInstance;
  }

  private CastSessionLogger(InjectorLike injector) {
    logger = CastErrorReporter.getInstance(injector);
    analyticsSink = AnalyticsSink.getInstance(injector);
    clock = ClockModule.getClock(injector);
    CastInitializer.init(injector);
  }

  /**
   * @param initialCast true if this is the first cast of a new session
   * @param videoId the video being cast
   */
  public final void logCastRequested(boolean initialCast, String videoId) {
    // Runs before state and the request fields are overwritten, because logCastFailed decides what
    // to do from the current state. A request made while state is 1 closes the earlier one with
    // code 13.
    if (state.intValue() == 1) {
      logCastFailed(13, "User explicitly disconnected");
    }

    requestedAtMs = clock.now();
    this.initialCast = initialCast;

    // A subsequent cast needs an existing session id. Without one, the error is reported and the
    // call is treated as an initial cast, so a new id is generated below.
    if (!initialCast && Strings.isNullOrEmpty(sessionId)) {
      logger.report(
          CastErrorCode.ConnectedTVSessionLogger_LogCastRequested,
          "SessionID missing for a subsequent cast");
      this.initialCast = true;
    }

    if (this.initialCast) {
      // Each initial cast starts a new session id. Subsequent casts keep the previous one.
      sessionId = String.valueOf(SessionIdGenerator.generate());
    }

    this.videoId = videoId;

    state = VisibilityState2.REQUESTED;

    AnalyticsSink sink = analyticsSink;
    boolean initial = this.initialCast;
    String castSessionId = sessionId;
    String video = this.videoId;

    HashMap casting = new HashMap();
    casting.put("initial_cast", Boolean.valueOf(initial));
    casting.put("cast_session_id", castSessionId);
    casting.put("video_id", video);
    casting.put("casting_device_type", sink.deviceType);
    AnalyticsSink.logEvent(sink, "cast_requested", casting);

    // Restart the watchdog that reports a request left unresolved.
    DanglingCastTracker tracker = danglingTracker;
    // The session id is copied so the task can tell later whether a newer session has replaced
    // this one.
    tracker.castSessionId = tracker.logger.sessionId;
    TimerTask pendingTask = tracker.pendingTask;
    // Only one watchdog is pending at a time. A second request cancels the first one, so the
    // 120000 ms window (two minutes) restarts.
    if (pendingTask != null) {
      pendingTask.cancel();
    }
    DanglingCastRequestedTask task = new DanglingCastRequestedTask(tracker);
    tracker.pendingTask = task;
    tracker.timer.schedule(task, 120000L);
  }

  /**
   * Only states that match no case move to STARTED and log cast_started. States 0, 2 and 3 report
   * an error and leave the state unchanged.
   */
  public final void logCastStarted() {
    switch (state) {
      case 0: // NONE
        logger.report(
            CastErrorCode.ConnectedTVSessionLogger_LogCastStarted_Dangling,
            "Cast started without a request");
        break;

      case 2: // STARTED
        logger.report(
            CastErrorCode.ConnectedTVSessionLogger_LogCastStarted_Redundant, "Cast already started");
        break;

      case 3: // FAILED
        logger.report(
            CastErrorCode.ConnectedTVSessionLogger_LogCastStarted_Incorrect,
            "Cast marked as failed");
        break;

      default:
        {
          state = VisibilityState2.STARTED;
          AnalyticsSink sink = analyticsSink;
          boolean initial = initialCast;
          String castSessionId = sessionId;
          // Milliseconds since the latest logCastRequested. For example, requested at 5000 and
          // started at 7500 gives 2500.
          long timeSinceRequest = clock.now() - requestedAtMs;
          String video = videoId;

          HashMap casting = new HashMap();
          casting.put("initial_cast", Boolean.valueOf(initial));
          casting.put("cast_session_id", castSessionId);
          casting.put("time_since_requested", Long.valueOf(timeSinceRequest));
          casting.put("video_id", video);
          casting.put("casting_device_type", sink.deviceType);
          AnalyticsSink.logEvent(sink, "cast_started", casting);
        }
    }
  }

  /**
   * Same guard as logCastStarted. States 0, 2 and 3 only report, passing on the caller's code and
   * description. Any other state logs cast_failed.
   */
  public final void logCastFailed(int errorCode, String errorDescription) {
    // Read before the switch, so the event carries the values as they were at entry.
    boolean sessionIdMissing = initialCast;
    String sessionId1 = sessionId;

    switch (state) {
      case 0: // NONE
        logger.reportWithCode(
            CastErrorCode.ConnectedTVSessionLogger_LogCastFailed_Dangling,
            errorCode,
            errorDescription);
        break;

      case 2: // STARTED
        logger.reportWithCode(
            CastErrorCode.ConnectedTVSessionLogger_LogCastFailed_Incorrect,
            errorCode,
            errorDescription);
        break;

      case 3: // FAILED
        logger.reportWithCode(
            CastErrorCode.ConnectedTVSessionLogger_LogCastFailed_Redundant,
            errorCode,
            errorDescription);
        break;

      default:
        {
          state = VisibilityState2.CONNECTED; // marks the cast as failed
          AnalyticsSink sink = analyticsSink;
          long timeSinceRequest = clock.now() - requestedAtMs;
          String s = videoId;

          HashMap casting = new HashMap();
          casting.put("error_code", Integer.valueOf(errorCode));
          casting.put("error_description", errorDescription);
          casting.put("initial_cast", Boolean.valueOf(sessionIdMissing));
          casting.put("cast_session_id", sessionId1);
          casting.put("time_since_requested", Long.valueOf(timeSinceRequest));
          casting.put("video_id", s);
          casting.put("casting_device_type", sink.deviceType);
          AnalyticsSink.logEvent(sink, "cast_failed", casting);
        }
    }
  }
}
