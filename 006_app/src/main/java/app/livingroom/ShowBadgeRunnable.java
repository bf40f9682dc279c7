/*
 * A Runnable that, when run, requests a state update showing a badge on the component bound to its
 * ComponentContext. If the context has no component, it does nothing.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ShowBadgeRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.mig.profileimage.m4.M4MigAnimatedMontageTileSpec$1";
   public final ComponentContext updater;

   public ShowBadgeRunnable(ComponentContext context) {
      this.updater = context;
   }

   @Override
   public final void run() {
      ComponentContext context = this.updater;
      // Skips the update when no component is attached, so running after the component is gone has
      // no effect.
      if(context.component != null) {
         // Update type 3 carries a single true argument; the string passed with it labels the
         // update.
         StateUpdate update = new StateUpdate(3, new Object[]{Boolean.valueOf(true)});
         context.updateState(update, "updateState:M4MigAnimatedMontageTile.updateShouldShowBadge");
      }

   }
}
