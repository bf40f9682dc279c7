/*
 * Handles a retry tap. It logs a retry event carrying the selected effect id, then either reuses a
 * cached effect by refreshing the button or starts a new load of the selected effect.
 */
package app.livingroom;

import android.view.View;

public final class SelfieRetryClickListener implements View.OnClickListener {
   public final SelfieModeEffectController controller;

   public SelfieRetryClickListener(SelfieModeEffectController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      InspirationLogger2 logger = this.controller.eventLogger;
      String selectedId = SelfieModeEffectController.getEffectState(this.controller).selectedEffectId;
      AnalyticsEvent2 event = InspirationLogger2.createSimpleEvent(logger, "selfie_mode_retry_fetch");
      event.addExtra("selfie_effect_id", selectedId);
      InspirationLogger2.sendEvent(logger, event);
      // The cached path switches straight to toggle mode. The uncached path passes false as the
      // second flag, as the controller does for the selected effect.
      if (this.controller.loadedEffects.containsKey(SelfieModeEffectController.getEffectState(this.controller).selectedEffectId)) {
         SelfieModeEffectController.refreshRetryButton(this.controller);
      } else {
         this.controller.effectLoader.loadEffect(SelfieModeEffectController.getEffectState(this.controller).selectedEffectId, false, false, "SELFIE");
      }

   }
}
