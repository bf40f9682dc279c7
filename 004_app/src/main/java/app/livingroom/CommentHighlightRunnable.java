/*
 * Wraps a drawable and an animator as a Runnable whose run passes both to
 * HighlightAnimator.startHighlight, so the highlight starts on whichever thread executes it.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class CommentHighlightRunnable implements Runnable {
   public final Drawable drawable;
   public final ValueAnimator animator;

   public CommentHighlightRunnable(Drawable drawable, ValueAnimator animator) {
      this.drawable = drawable;
      this.animator = animator;
   }

   @Override
   public final void run() {
      HighlightAnimator.startHighlight(this.drawable, this.animator);
   }
}
