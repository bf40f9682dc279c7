/*
 * When a drawable loads, wraps it in a MusicAnimationRunnable posted on the UI executor, which
 * tints and loops it using this callback's context. Progress and failure are ignored.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class MusicAnimationCallback implements DataSubscriber {
   public final MainThreadExecutor2 uiExecutor;
   public final ComponentContext context;

   public MusicAnimationCallback(MainThreadExecutor2 uiExecutor, ComponentContext context) {
      this.uiExecutor = uiExecutor;
      this.context = context;
   }

   public final void onProgressUpdate(ShowreelVideoInfo info) {
   }

   public final void onNewResult(AnimatableDrawable drawable) {
      this.uiExecutor.post(new MusicAnimationRunnable(this, drawable));
   }

   public final void onFailure(Throwable failureCause) {
   }
}
