/*
 * Drives a pulsing tooltip's view on each frame, mapping the animated value to alpha and scale.
 */
package app.livingroom;

import android.animation.ValueAnimator;

public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final PulsingTooltip owner;
   public final float factor;

   public PulseUpdateListener(PulsingTooltip owner, float factor) {
      this.owner = owner;
      this.factor = factor;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // With factor 0.375, a value of 1 gives alpha 1 and scale 0.625, and a value of 0 gives
      // alpha 0 and scale 1.
      float value = (Float)animator.getAnimatedValue();
      ((EducationTooltipBase)this.owner).view.setAlpha(value);
      ((EducationTooltipBase)this.owner).view.setScaleX(1.0F - this.factor * value);
      ((EducationTooltipBase)this.owner).view.setScaleY(1.0F - value * this.factor);
   }
}
