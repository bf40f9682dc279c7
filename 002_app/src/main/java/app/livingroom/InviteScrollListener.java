/*
 * Hides the soft keyboard through the fragment's input method manager whenever the invite list
 * leaves the idle scroll state, using the list's own window token.
 */
package app.livingroom;

import android.widget.AbsListView;

/** Closes the keyboard once the user starts scrolling the invite list. */
public final class InviteScrollListener implements AbsListView.OnScrollListener {
    public final LiveVideoSingleClickInviterFragment fragment;
    public final ListViewWithHeader listView;

    public InviteScrollListener(LiveVideoSingleClickInviterFragment fragment, ListViewWithHeader listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scrolling and flinging both count; while the fragment's manager is still null,
        // nothing is hidden.
        if (scrollState != SCROLL_STATE_IDLE && this.fragment.inputMethodManager != null) {
            this.fragment.inputMethodManager.hideSoftInputFromWindow(this.listView.getWindowToken(), 0);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
