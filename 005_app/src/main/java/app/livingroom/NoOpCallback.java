package app.livingroom;

/**
 * Callback that ignores both success and failure.
 */
public final class NoOpCallback implements ResultCallback6, CaptureCallback {
   @Override
   public final void onSuccess(Object result) {
   }

   @Override
   public final void onFailure(Throwable error) {
   }
}
