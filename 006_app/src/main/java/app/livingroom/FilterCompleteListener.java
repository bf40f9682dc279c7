/*
 * Runs when a search filter pass finishes: it refreshes the list adapter and, when the search text
 * was just cleared, scrolls back to the first row once.
 */
package app.livingroom;

import android.widget.Filter;

public final class FilterCompleteListener implements Filter.FilterListener {
   public final FriendListFragment fragment;

   public FilterCompleteListener(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   public void onFilterComplete(int count) {
      ((BaseAdapter2)this.fragment.listAdapter).notifyDataSetChanged();
      if (this.fragment.friendListView != null && this.fragment.resetSelectionPending) {
         this.fragment.resetSelectionPending = false;
         this.fragment.friendListView.setSelection(0);
      }

   }
}
