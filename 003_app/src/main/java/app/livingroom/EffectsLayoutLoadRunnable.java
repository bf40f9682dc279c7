/*
 * Deferred task that writes the layout controller's last chosen effect into the composer model and
 * then makes the matching provider current. It reads the composer host through a weak reference
 * and copies the existing effects model into a builder. It replaces only the model-with-source,
 * commits the edit and notifies listeners.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.google.common.base.Preconditions;

public final class EffectsLayoutLoadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.inspiration.effects.layout.InspirationEffectsLayoutController$2";
   public final InspirationEffectsLayoutController layoutController;

   public EffectsLayoutLoadRunnable(InspirationEffectsLayoutController layoutController) {
      this.layoutController = layoutController;
   }

   @Override
   public final void run() {
      Object host = this.layoutController.hostRef.get();
      // Fails fast with NullPointerException if the host has been collected before the task runs.
      Preconditions.checkNotNull(host);
      ComposerStateHolder holder =  (ComposerStateHolder) host;
      ComposerModelEditor editor = (ComposerModelEditor)((ControllerSupplier)holder).getControllerMap().getController(InspirationEffectsLayoutController.logger);
      InspirationEffectsModelBuilder builder = InspirationEffectsModel.newBuilder(((ComposerModelImpl)((ComposerModelHolder)holder).getComposerModel()).getInspirationEffectsModel());
      builder.setInspirationModelWithSource(this.layoutController.lastModelSource);
      editor.setEffectsModel(builder.build());
      ((ComposerTransaction)editor).notifyDataChanged();
      // This runs after the commit, and the lookup by the model's id gives null when no controller
      // was registered under that key.
      this.layoutController.currentController = (InspirationEffectProvider)this.layoutController.controllersByKey.get(this.layoutController.lastModelSource.getModel().id);
   }
}
