/*
 * Result callback for one poll request. Either outcome clears the session's pendingRequest. A
 * failure is also logged and passed to the failure handler as recoverable, so polling is not
 * stopped.
 */
package app.livingroom;

public final class PollCallback implements ResultCallback6 {
  public final PollSessionHolder session;

  public PollCallback(PollSessionHolder pollSessionHolder) {
    this.session = pollSessionHolder;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.session.session.pendingRequest = null;
  }

  @Override
  public final void onFailure(Throwable th) {
    Logger2.error(PollSession.TAG, "Polling: poll request failed", th);
    PollSession pollSession = this.session.session;
    pollSession.pendingRequest = null;
    pollSession.failureHandler.handleFailure(th, true);
  }
}
