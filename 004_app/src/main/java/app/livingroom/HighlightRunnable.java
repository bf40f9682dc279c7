/*
 * Runnable that CommentReplyComponent posts to its main-thread executor; run passes the captured
 * drawable and animator to HighlightAnimator.startHighlight, which only acts on a
 * HighlightDrawable.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class HighlightRunnable implements Runnable {
   public final Drawable drawable;
   public final ValueAnimator animator;

   public HighlightRunnable(Drawable drawable, ValueAnimator animator) {
      this.drawable = drawable;
      this.animator = animator;
   }

   @Override
   public final void run() {
      HighlightAnimator.startHighlight(this.drawable, this.animator);
   }
}
