/*
 * run gets the composer from the controller and checks it is present. It then finds the loaded
 * effect for the selected effect id, opens an edit session under the controller's log name, and
 * sets an effects model copied from the current one with the new effect. Finally it reports the
 * change.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Preconditions;

/**
 * Applies the selected selfie effect, once loaded, to the composer's effects model.
 */
public final class SelfieReadyRunnable implements Runnable {
   public final SelfieModeEffectController controller;

   public SelfieReadyRunnable(SelfieModeEffectController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      Object host = this.controller.composerRef.get();
      // Throws NullPointerException if the composer is gone, before any edit starts.
      Preconditions.checkNotNull(host);
      ComposerModelHolder holder = (ComposerModelHolder)host;
      InspirationModelWithSource model = (InspirationModelWithSource)this.controller.loadedEffects.get(SelfieModeEffectController.getEffectState(this.controller).selectedEffectId);
      DataChangeNotifier transaction = ((ControllerSupplier)holder).getSession().beginTransaction(SelfieModeEffectController.LOG);
      // The builder starts from the current effects model, so only the inspiration model is
      // replaced and the other effect settings are kept.
      InspirationEffectsModelBuilder builder = InspirationEffectsModel.newBuilder(((ComposerModelImpl)holder.getComposerModel()).getInspirationEffectsModel());
      builder.setInspirationModelWithSource(model);
      ((ComposerModelEditor)transaction).setEffectsModel(builder.build());
      // The change is reported only after the new effects model is set on the session.
      transaction.notifyDataChanged();
   }
}
