package app.livingroom;

import X.GmI;
import X._0o2;

/**
 * Posts a visibility state update to the component.
 */
public final class UpdateVisibilityRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.education.UserEducationInlineMessageComponentSpec$1";
   public final GmI component;

   public UpdateVisibilityRunnable(GmI component) {
      this.component = component;
   }

   @Override
   public final void run() {
      GmI component = this.component;
      // If A04 is null, nothing happens.
      if (component.A04 != null) {
         component.A0F(new _0o2(0, false), "updateState:UserEducationInlineMessageComponent.updateVisibility");
      }

   }
}
