/*
 * When the fade-in animation starts, it calls refreshPosition on the AnchoredTooltip, which
 * positions it and marks it as showing while the body fades in.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TooltipFadeInListener extends AnimatorListenerAdapter {
   public final AnchoredTooltip bubble;

   public TooltipFadeInListener(AnchoredTooltip bubble) {
      this.bubble = bubble;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.bubble.refreshPosition();
   }
}
