package app.livingroom;

import android.graphics.drawable.Drawable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Holds the background drawable, and the update that waits for it while the helper holds that
 * only weakly; both survive re-renders via transferState.
 */
public final class CommentReplyState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Drawable backgroundDrawable;
   public HighlightBackgroundUpdate pendingBackgroundUpdate;

   /**
    * Type 0 replaces the background with params[0], null included. Any other type leaves the state
    * unchanged.
    */
   public void applyStateUpdate(StateUpdate args) {
      Object[] params = args.params;
      switch (args.type) {
      case 0:
         StateHolder5 dh = new StateHolderImpl();
         dh.set(this.backgroundDrawable);
         dh.set((Drawable) params[0]);
         this.backgroundDrawable = (Drawable) dh.value;
      }
   }
}
