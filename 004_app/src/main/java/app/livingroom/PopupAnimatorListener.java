/*
 * Runs a highlight popup from an animation. When the animation starts, it finds three stacked
 * bands in the popup's content and sizes them so the middle band covers popupView, while the top
 * and bottom bands fill the screen above and below it. When the animation ends, the popup is
 * dismissed. Every access to the popup window goes through the controller's lastAnchorRef and is
 * skipped when that reference or its value is null.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * PopupAnimatorListener - lays out the highlight popup when its animation starts
 * and dismisses the popup when the animation ends
 */
public final class PopupAnimatorListener implements Animator.AnimatorListener {
   public final View anchorView;

   public final View popupView;

   public final SendAsMessageEducationController popup;

   public PopupAnimatorListener(SendAsMessageEducationController reactionsScope, View anchorView, View popupView) {
      this.popup = reactionsScope;
      this.anchorView = anchorView;
      this.popupView = popupView;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   /**
    * Dismisses only when both the reference and the popup it holds are present.
    */
   @Override
   public final void onAnimationEnd(Animator animator) {
      if (popup.lastAnchorRef != null && popup.lastAnchorRef.get() != null) {
         popup.lastAnchorRef.get().dismiss();
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      SendAsMessageEducationController reactions = popup;
      View anchor = anchorView;
      View popupRoot = popupView;
      // Stays false unless all three bands are found and sized; a false value makes the start
      // handler dismiss the popup at once.
      boolean laidOut = false;
      if (reactions.lastAnchorRef != null && reactions.lastAnchorRef.get() != null) {
         View contentView = reactions.lastAnchorRef.get().getContentView();
         if (contentView != null) {
            View top = contentView.findViewById(2131298141);
            View middle = contentView.findViewById(2131298142);
            View bottom = contentView.findViewById(2131298143);
            if (!(top == null || middle == null || bottom == null)) {
               // Clicks on the middle band, the one placed over popupView, go to a
               // PopupClickListener built for the controller and popup root.
               middle.setOnClickListener(new PopupClickListener(reactions, popupRoot));
               ScreenMetrics2 displayDimensions = (ScreenMetrics2) ServiceLocator.get(9, 10249, reactions.injector);
               int screenHeight = displayDimensions.getScreenHeight();
               int popupHeight = popupRoot.getHeight();
               int width = popupRoot.getWidth();
               int[] popupLocation = new int[2];
               // getLocationOnScreen fills the array with x then y; only y is used.
               popupRoot.getLocationOnScreen(popupLocation);
               int popupTop = popupLocation[1];
               int[] anchorLocation = new int[2];
               anchor.getLocationOnScreen(anchorLocation);
               int anchorTop = anchorLocation[1];
               View statusBar = anchor.getRootView().findViewById(android.R.id.statusBarBackground);
               // Both tops move up by the status bar height so the margins count from below it.
               // Example: popup at y 900, anchor at y 300 and a 60-pixel bar give 840 and 240, so
               // the top band is 600 high with a 240 margin. Without the bar view, raw screen
               // positions are used.
               if (statusBar != null) {
                  int statusBarHeight = statusBar.getHeight();
                  popupTop -= statusBarHeight;
                  anchorTop -= statusBarHeight;
               }
               LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, popupTop - anchorTop);
               layoutParams.setMargins(0, anchorTop, 0, 0);
               top.setLayoutParams(layoutParams);
               middle.setLayoutParams(new LinearLayout.LayoutParams(width, popupHeight));
               // The bottom band takes the rest of the screen. Example: screen 2000, popupTop 840
               // and popup height 200 give 960.
               bottom.setLayoutParams(new LinearLayout.LayoutParams(width, screenHeight - popupTop - popupHeight));
               laidOut = true;
            }
         }
      }
      SendAsMessageEducationController reactions2 = popup;
      if (laidOut) {
         // After a successful layout, the pending tooltip is cleared and the highlight is logged
         // to the funnel; otherwise the popup is dismissed.
         reactions2.pendingTooltip = null;
         ((FunnelTooltipLogger) ServiceLocator.get(11, 10314, reactions2.injector)).funnelLogger.log(FunnelTooltipLogger.LOG_EVENT, "highlight_send_as_message");
      } else if (reactions2.lastAnchorRef != null && reactions2.lastAnchorRef.get() != null) {
         reactions2.lastAnchorRef.get().dismiss();
      }
   }
}
