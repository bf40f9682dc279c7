/*
 * Lazily created singleton whose static startHighlight binds a ValueAnimator to a
 * HighlightDrawable: the drawable's old animator loses its update listener, the drawable redraws,
 * then becomes listener and update listener of the new animator.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import javax.inject.Singleton;

@Singleton
public final class HighlightAnimator {
   private static volatile HighlightAnimator INSTANCE;

   /**
    * Double-checked locking on the volatile field; if ScopeGuard.enter returns null no instance is
    * made and null is returned.
    */
   public static final HighlightAnimator getInstance(InjectorContext lp) {
      if (INSTANCE == null) {
         synchronized (HighlightAnimator.class) {
            ScopeGuard la = ScopeGuard.enter(INSTANCE, lp);
            if (la != null) {
               try {
                  lp.getApplicationInjector();
                  INSTANCE = new HighlightAnimator();
               } finally {
                  la.exit();
               }
            }
         }
      }

      return INSTANCE;
   }

   public static void startHighlight(Drawable drawable, ValueAnimator animator) {
      if (drawable instanceof HighlightDrawable) {
         HighlightDrawable dr = (HighlightDrawable) drawable;
         dr.currentHighlight = null;
         ValueAnimator va = dr.animator;
         if (va != null) {
            va.removeUpdateListener(dr);
            dr.animator = null;
         }

         dr.invalidateSelf();
         dr.currentHighlight = dr.highlight;
         dr.animator = animator;
         animator.addListener(dr);
         animator.addUpdateListener(dr);
         // An animator that is already started is left running rather than restarted.
         if (!animator.isStarted()) {
            animator.start();
         }
      }
   }
}
