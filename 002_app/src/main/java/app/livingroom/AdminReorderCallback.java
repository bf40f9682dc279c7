/*
 * Ignores both the result and any failure of an admin reorder request.
 */
package app.livingroom;

public final class AdminReorderCallback extends FailureHandler {

  public final void onSuccess(Object obj) {
  }

  public final void handleFailure(Throwable th) {
  }
}
