package app.livingroom;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
   public final FriendListFragment fragment;

   public ClearSearchClickListener(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Clearing the text goes through FriendSearchTextWatcher, which hides this button and refetches or
    * refilters.
    */
   public void onClick(View v) {
      this.fragment.searchEditText.setText("");
   }
}
