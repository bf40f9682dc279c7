/*
 * Hides the soft keyboard whenever the search field gains or loses focus; it does nothing once A16
 * has set the field to null or without an input method manager.
 */
package app.livingroom;

import android.view.View;

public final class HideKeyboardFocusListener implements View.OnFocusChangeListener {
   public final FriendListFragment fragment;

   public HideKeyboardFocusListener(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   public void onFocusChange(View v, boolean hasFocus) {
      if (this.fragment.inputMethodManager != null && this.fragment.searchEditText != null) {
         this.fragment.inputMethodManager.hideSoftInputFromWindow(this.fragment.searchEditText.getWindowToken(), 0);
      }

   }
}
