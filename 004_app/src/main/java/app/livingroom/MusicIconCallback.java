/*
 * When a drawable loads, posts a MusicIconRunnable on the UI executor so its looping is set on
 * that thread. Progress and failure are ignored.
 */
package app.livingroom;

public final class MusicIconCallback implements DataSubscriber {
   public final MainThreadExecutor2 uiExecutor;

   public MusicIconCallback(MainThreadExecutor2 uiExecutor) {
      this.uiExecutor = uiExecutor;
   }

   public final void onProgressUpdate(ShowreelVideoInfo info) {
   }

   public final void onNewResult(AnimatableDrawable drawable) {
      this.uiExecutor.post(new MusicIconRunnable(drawable));
   }

   public final void onFailure(Throwable failureCause) {
   }
}
