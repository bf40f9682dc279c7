/*
 * A tooltip that dismisses on any touch and, once shown, pulses its view's alpha and scale through
 * an endless animator built on first use. dismiss cancels that animator, and the next showPulse
 * starts the same animator again.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public final class PulsingTooltip extends EducationTooltipBase {
   public ValueAnimator pulseAnimator;
   /**
    * Feeds the scale factor: 0.6 gives 0.6 / 1.6 = 0.375, so the view scales between 1 and 0.625.
    */
   public float last = 0.6F;

   public PulsingTooltip(Context context) {
      super(context);
      ((PopoverWindow)this).container.setOnTouchListener(new TooltipTouchListener(this));
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      if (this.pulseAnimator != null) {
         this.pulseAnimator.cancel();
      }

   }

   public final void showPulse(View anchor) {
      // The animator is built only once and is reused across every later show.
      if (this.pulseAnimator == null) {
         ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
         animator.addUpdateListener(new PulseUpdateListener(this, this.last / (this.last + 1.0F)));
         // The value runs 0→1→0 forever, 1000 ms each
         // way, after an 800 ms delay.
         animator.setRepeatMode(ValueAnimator.REVERSE);
         animator.setRepeatCount(ValueAnimator.INFINITE);
         animator.setStartDelay(800L);
         animator.setDuration(1000L);
         this.pulseAnimator = animator;
      }

      ((PopoverWindow)this).setAnchorAndShow(anchor);
      // The popup is shown before the pulse is started.
      this.pulseAnimator.start();
   }
}
