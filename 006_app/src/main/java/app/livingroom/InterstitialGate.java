/*
 * Decides whether the composer should show an interstitial. create returns a new gate on each
 * call, each with its own injection scope.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class InterstitialGate {
   private ScopeSnapshot scope;

   private InterstitialGate(InjectorContext injectorContext) {
      this.scope = new ScopeSnapshot(3, injectorContext);
   }

   public static final InterstitialGate create(InjectorContext injectorContext) {
      return new InterstitialGate(injectorContext);
   }

   public final boolean shouldShow(ConfigurationSupplier supplier) {
      boolean show = false;
      // Returns true only when every check passes, in this order: A0O().BVP() is false,
      // ModeSelector blocks neither by mode nor by state, the nested quick-experiment flag is on,
      // and the ActionRunner returns a non-null InterstitialResult for an A2s trigger. The &&
      // chain stops at the first failing check, so later services are not queried.
      if (!((ComposerModelImpl)supplier).A0O().BVP() && !((ModeSelector)ServiceLocator.getServiceAt(0, 18110, this.scope)).isBlockedByMode(supplier)
            && !((ModeSelector)ServiceLocator.getServiceAt(0, 18110, this.scope)).isBlockedByState(supplier) && ((InspirationQuickExperiments)ServiceLocator.getServiceAt(1, 18120, this.scope)).isNestedFlagEnabled(true)) {
         InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.A2s);
         InterstitialResult result = (InterstitialResult)((ActionRunner)ServiceLocator.getServiceAt(2, 27380, this.scope)).getController(trigger, InterstitialResult.class);
         show = false;
         if (result != null) {
            show = true;
         }
      }

      return show;
   }
}
