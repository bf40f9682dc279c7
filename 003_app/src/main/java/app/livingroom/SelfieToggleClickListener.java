/*
 * Handles a toggle tap by moving the selected selfie effect to the next id in the list, wrapping
 * around, after a cooldown check. Each accepted tap records the time and logs a toggle event with
 * the new id. It then either refreshes the button for a cached effect or loads the new one.
 */
package app.livingroom;

import android.view.View;

public final class SelfieToggleClickListener implements View.OnClickListener {
   public final SelfieModeEffectController controller;

   public SelfieToggleClickListener(SelfieModeEffectController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      long lastToggle = this.controller.lastToggleTimeMs;
      SelfieExperimentHolder holder = (SelfieExperimentHolder) ServiceLocator.getService(1, 41025, controller.provider);
      // The cooldown comes from config only when the gate is on. Otherwise it is 0, so every tap
      // passes the check.
      long cooldownMs = (((GatekeeperStore) ServiceLocator.getService(0, 41425, holder.scope)).checkGate(285310382576551L) ? ((GatekeeperStore) ServiceLocator.getService(0, 41425, holder.scope)).getLong(566785359677071L) : 0L);
      // Ignore taps that come before the cooldown has passed
      if (lastToggle + cooldownMs <= ((Clock5) ServiceLocator.getService(3, 17468, this.controller.provider)).now()) {
         this.controller.lastToggleTimeMs = ((Clock5) ServiceLocator.getService(3, 17468, this.controller.provider)).now();
         SelfieEffectState state = SelfieModeEffectController.getEffectState(this.controller);
         // Cycle to the next effect in the list
         int i = (state.effectIds.indexOf(state.selectedEffectId) + 1) % state.effectIds.size();
         // Example: with three ids and the third selected, indexOf gives 2, so (2 + 1) % 3 is 0
         // and the first id is selected again. A selected id missing from the list gives indexOf
         // -1, which also selects the first id.
         state.selectedEffectId = (String) state.effectIds.get(i);
         InspirationLogger2 logger = this.controller.eventLogger;
         String selectedId = SelfieModeEffectController.getEffectState(this.controller).selectedEffectId;
         AnalyticsEvent2 event = InspirationLogger2.createSimpleEvent(logger, "selfie_mode_toggle_effect");
         event.addExtra("selfie_effect_id", selectedId);
         InspirationLogger2.sendEvent(logger, event);
         if (!this.controller.loadedEffects.containsKey(SelfieModeEffectController.getEffectState(this.controller).selectedEffectId)) {
            this.controller.effectLoader.loadEffect(SelfieModeEffectController.getEffectState(this.controller).selectedEffectId, false, false, "SELFIE");
         } else {
            SelfieModeEffectController.refreshRetryButton(this.controller);
         }
      }
   }
}
