/*
 * When the fade-out animation ends, it dismisses the AnchoredTooltip, which clears isShowing so
 * the next toggle fades back in.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipFadeOutListener extends AnimatorListenerAdapter {
   public final AnchoredTooltip bubble;

   public TooltipFadeOutListener(AnchoredTooltip bubble) {
      this.bubble = bubble;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bubble.dismiss();
   }
}
