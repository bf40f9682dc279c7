/*
 * Delayed refresh task posted by the selfie controller. When it fires, it logs a selfie capture
 * action only if the composer is still in selfie mode, with inspiration active and not hidden.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class SelfieRefreshRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.inspiration.selfie.InspirationSelfieModeEffectController$6";
   public final SelfieModeEffectController controller;

   public SelfieRefreshRunnable(SelfieModeEffectController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      Object host = this.controller.composerRef.get();
      // Throws if the composer has been collected before the delay elapsed.
      Preconditions.checkNotNull(host);
      ComposerModelHolder holder = (ComposerModelHolder)host;
      ComposerModelImpl model = (ComposerModelImpl)((ComposerModelHolder)host).getComposerModel();
      if (CaptureModeRegistry.isSelfieMode(model) && ComposerEventDispatcher.isInspirationActive(model) && !ComposerEventDispatcher.isHidden(model)) {
         Logger3 log = SelfieModeEffectController.LOG;
        SelfieModeEffectController owner = this.controller;
        // A second logger is fetched from the controller's scope at run time and passed along with
        // the controller's event logger.
        InspirationLogger captureLogger = (InspirationLogger) ServiceLocator.getService(4, 18181, owner.provider);
         ComposerDiffChecks.logAction(holder, log, this.controller.eventLogger, captureLogger, AnalyticsEvent7.SELFIE, CaptureAction.SELFIE);
      }

   }
}
