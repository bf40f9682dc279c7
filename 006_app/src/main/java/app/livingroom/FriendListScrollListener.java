/*
 * Records the deepest friend row scrolled to, starts the next page fetch when the end comes within
 * the prefetch threshold, and hides the keyboard whenever the scroll state changes.
 */
package app.livingroom;

import android.widget.AbsListView;

public final class FriendListScrollListener implements AbsListView.OnScrollListener {
   public final FriendListFragment fragment;

   public FriendListScrollListener(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      if (visibleItemCount > 0) {
         int position = firstVisibleItem + visibleItemCount;
         // Footers count only when the last row is visible: first 10, visible 5, total 15 and one
         // footer give position 14.
         if (position == totalItemCount) {
            position -= this.fragment.friendListView.getFooterViewsCount();
         }

         int maxPosition = this.fragment.maxScrolledPosition;
         FriendSearchAdapter adapter = this.fragment.friendAdapter;
         boolean hasSectionHeaders = true;
         if (!adapter.sectioned || !StringUtil.isNullOrEmpty(adapter.query)) {
            hasSectionHeaders = false;
         }

         // Section header rows are not counted as scrolled friends.
         int row = position;
         if (hasSectionHeaders) {
            // In a sectioned list without a query, the headers up to this point are subtracted:
            // position 14 in section 2 gives row 11.
            row = position - (adapter.getSectionForPosition(position) + 1);
         }

         this.fragment.maxScrolledPosition = Math.max(maxPosition, row);
      }

      // With threshold 5, first 0, visible 10 and total 14, the test 15 > 14 passes and a fetch is
      // requested; fetchFriendList itself ignores the call while a fetch is running.
      if (this.fragment.shouldLoadNextPage() && this.fragment.canLoadMore && firstVisibleItem + visibleItemCount + this.fragment.prefetchThreshold > totalItemCount) {
         FriendListFragment.fetchFriendList(this.fragment);
      }

   }

   public void onScrollStateChanged(AbsListView view, int scrollState) {
      if (this.fragment.inputMethodManager != null && this.fragment.searchEditText != null) {
         this.fragment.inputMethodManager.hideSoftInputFromWindow(this.fragment.searchEditText.getWindowToken(), 0);
      }

   }
}
