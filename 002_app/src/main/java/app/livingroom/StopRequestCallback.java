/*
 * Callback for the stop request: success is ignored and a failure is only logged.
 */
package app.livingroom;

public final class StopRequestCallback implements ResultCallback6 {
  @Override
  public final void onSuccess(Object obj) {
  }

  @Override
  public final void onFailure(Throwable th) {
    Logger2.error(PollSession.TAG, "Stop: end request failed", th);
  }
}
