/*
 * ResultCallback that ignores both success results and failures and does nothing.
 */
package app.livingroom;

public final class NoOpResultCallback implements ResultCallback {
  @Override
  public final void onSuccess(Object obj) {
  }

  @Override
  public final void onFailure(Throwable th) {
  }
}
