/*
 * Touch listener that uses InputMethodManager to hide the soft keyboard for the touched view's
 * window on touches with action 2.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
   public final LeadGenFragment fragment;

   public HideKeyboardTouchListener(LeadGenFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Hides the soft keyboard while the user drags.
      if (event != null && event.getAction() == 2) {
         InputMethodManager inputMethodManager = (InputMethodManager)this.fragment.getContext().getSystemService("input_method");
         // Hides only while the input method is accepting text, so touches with no active text
         // input do nothing.
         if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
         }
      }

      // Returning false leaves the event unconsumed, so the touched view still gets its normal
      // handling.
      return false;
   }
}
