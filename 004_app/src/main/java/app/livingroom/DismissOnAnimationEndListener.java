/*
 * Dismisses a popup when an animation ends. A cancelled Android animation also reports its end, so
 * cancelling it dismisses the popup as well.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.PopupWindow;

public final class DismissOnAnimationEndListener extends AnimatorListenerAdapter {
   public final PopupWindow popup;

   public DismissOnAnimationEndListener(PopupWindow popup) {
      this.popup = popup;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.popup.dismiss();
   }
}
