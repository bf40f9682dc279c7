/*
 * Posts a component state update, with key 0 and value false, labelled as the inline message's
 * visibility update.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class UpdateVisibilityRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.education.UserEducationInlineMessageComponentSpec$1";
   public final ComponentContext component;

   public UpdateVisibilityRunnable(ComponentContext component) {
      this.component = component;
   }

   @Override
   public final void run() {
      ComponentContext component = this.component;
      // The update is enqueued only when A04 is non-null; otherwise run does nothing.
      if (component.A04 != null) {
         component.A0F(new StateUpdate(0, false), "updateState:UserEducationInlineMessageComponent.updateVisibility");
      }

   }
}
