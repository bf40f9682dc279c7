/*
 * Holds the state of one polling session. The service, failure handler, session id, scheduler and
 * gatekeeper holder are fixed at construction. The in-flight request, the scheduled poll and the
 * two stop flags change over time. PollCallback clears pendingRequest when each request finishes.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class PollSession {
  public static final String TAG = PollSession.class.getName();

  public ListenableFuture pendingRequest;
  public ScheduledFuture scheduledPoll;
  public final String sessionId;
  public final ScheduledExecutorService scheduler;
  public final DependencyHolder dependencies;
  public final PollingService pollingService;

  public boolean isStopping;
  public final FailureHandler2 failureHandler;

  /**
   * volatile so a change made on one thread is seen on others without locking.
   */
  public volatile boolean isStopped;

  public PollSession(PollingService pollingService, FailureHandler2 failureHandler, String str, ScheduledExecutorService scheduledExecutorService, DependencyHolder dependencyHolder) {
    this.pollingService = pollingService;
    this.failureHandler = failureHandler;
    this.sessionId = str;
    this.scheduler = scheduledExecutorService;
    this.dependencies = dependencyHolder;
  }
}
