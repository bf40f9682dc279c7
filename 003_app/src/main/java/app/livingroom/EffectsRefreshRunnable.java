/*
 * Gets the composer from the controller's reference and opens a transaction on its session. It
 * copies the current effects model with no inspiration model set and stores the copy through the
 * transaction.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.google.common.base.Preconditions;

/**
 * Clears the applied effect from the composer's effects model, as when selfie mode is left with a
 * selfie effect still on.
 */
public final class EffectsRefreshRunnable implements Runnable {
   public final SelfieModeEffectController controller;

   public EffectsRefreshRunnable(SelfieModeEffectController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      Object host = this.controller.composerRef.get();
      // The composer must still be there; a null host throws here before any transaction is
      // opened.
      Preconditions.checkNotNull(host);
      ComposerModelHolder holder = (ComposerModelHolder)host;
      DataChangeNotifier transaction = ((ControllerSupplier)holder).getSession().beginTransaction(SelfieModeEffectController.LOG);
      // The builder starts from the current effects model, so only the inspiration model changes.
      InspirationEffectsModelBuilder builder = InspirationEffectsModel.newBuilder(((ComposerModelImpl)holder.getComposerModel()).getInspirationEffectsModel());
      builder.setInspirationModelWithSource(null);
      ((ComposerModelEditor)transaction).setEffectsModel(builder.build());
      // Runs after the new effects model is set, so whatever is notified sees the cleared effect.
      transaction.notifyDataChanged();
   }
}
