/*
 * Hides the search box's keyboard as soon as the list starts moving.
 */
package app.livingroom;

import android.widget.AbsListView;

/** Hides the keyboard once the user starts scrolling the friend finder's list. */
public final class FriendFinderScrollListener implements AbsListView.OnScrollListener {
    public final AddFriendsFragment fragment;

    public FriendFinderScrollListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state other than idle, touch scrolling or a fling, triggers the hide. A missing
        // search box is skipped.
        if (scrollState != SCROLL_STATE_IDLE && this.fragment.searchBox != null) {
            this.fragment.searchBox.hideKeyboard();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
