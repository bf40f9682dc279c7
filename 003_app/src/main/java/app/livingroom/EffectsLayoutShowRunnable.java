/*
 * Deferred task that shows the effects layout only if the composer's applied effect still has the
 * id captured when the task was built, so a stale request for an effect replaced in the meantime
 * does nothing.
 */
package app.livingroom;

import android.view.View;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Objects;

public final class EffectsLayoutShowRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.inspiration.effects.layout.InspirationEffectsLayoutController$3$1";
   public final EffectProviderCallback parent;
   public final String effectId;
   public final boolean showImmediately;

   public EffectsLayoutShowRunnable(EffectProviderCallback parent, String effectId, boolean showImmediately) {
      this.parent = parent;
      this.effectId = effectId;
      this.showImmediately = showImmediately;
   }

   @Override
   public final void run() {
      Object host = this.parent.controller.hostRef.get();
      if (Objects.equal(((ComposerModelImpl)((ComposerModelHolder)(ComposerStateHolder)host).getComposerModel()).getInspirationEffectsModel().getModelWithSource().getModel().id, this.effectId)) {
         // When the show is not immediate, the lazily created image view is made visible before
         // the layout itself.
         if (!this.showImmediately) {
            LazyImageViewHolder.getImageView(this.parent.controller.lazyImageHolder).setVisibility(View.VISIBLE);
         }

         InspirationEffectsLayoutController.setEffectsVisible(this.parent.controller, true);
      }

   }
}
