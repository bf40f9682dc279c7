/*
 * Reacts only to scroll state changes, passing the fragment to its static keyboard-hiding helper.
 * The callback for each scroll position is left empty.
 */
package app.livingroom;

import android.widget.AbsListView;

/** Hides the keyboard once the user starts scrolling the targeting results. */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final BaseTargetingSelectorFragment fragment;

    public ScrollListener(BaseTargetingSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scroll and fling each count, so one gesture that turns into a fling asks twice for
        // the keyboard to be hidden.
        if (scrollState != SCROLL_STATE_IDLE) {
            BaseTargetingSelectorFragment.hideKeyboard(this.fragment);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
