/*
 * Click handler of ComposerCameraAction. It reads the composer model through the action's weak
 * state holder reference and, when the model allows it, passes a switch-orientation tap to
 * ComposerDiffChecks.logAction with both loggers.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

/**
 * Flips the camera only when the capture status is not PRIMARY and no switch is under way. Throws if
 * the state holder was collected.
 */
public final class CameraSwitchClickListener extends InterstitialTriggerBase {
   public final ComposerCameraAction cameraAction;

   public CameraSwitchClickListener(ComposerCameraAction cameraAction) {
      super();
      this.cameraAction = cameraAction;
   }

   @Override
   public final void onClick() {
      Object stateHolder = this.cameraAction.stateHolderRef.get();
      Preconditions.checkNotNull(stateHolder);
      // The held object must be a ComposerModelHolder as well as a ComposerStateHolder, or this
      // cast throws ClassCastException.
      ComposerModelHolder modelHolder = (ComposerModelHolder)(ComposerStateHolder)stateHolder;
      if (((ComposerModelImpl)modelHolder.getComposerModel()).A06().A02() != MediaItemType.PRIMARY && !((ComposerModelImpl)modelHolder.getComposerModel()).A06().isSwitching) {
         Logger3 logger = ComposerCameraAction.LOGGER;
         ComposerCameraAction action = this.cameraAction;
         ComposerDiffChecks.logAction(modelHolder, logger, action.inspirationLogger, (InspirationLogger)ServiceLocator.getServiceAt(1, 18181, action.scope), AnalyticsEvent7.TAP_SWITCH_CAMERA_ORIENTATION, CaptureAction.TAP_SWITCH_CAMERA_ORIENTATION);
      }
   }
}
