/*
 * Deferred task that tells the parent callback's layout controller to hide its effects. It holds
 * no state beyond the callback it was built with.
 */
package app.livingroom;

public final class EffectsLayoutHideRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.inspiration.effects.layout.InspirationEffectsLayoutController$3$3";
   public final EffectProviderCallback parent;

   public EffectsLayoutHideRunnable(EffectProviderCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      InspirationEffectsLayoutController.setEffectsVisible(this.parent.controller, false);
   }
}
