package app.livingroom;

import android.widget.AbsListView;

/**
 * Hides the keyboard once the member list is scrolled, and asks for the next page when the last
 * rows come into view.
 */
public final class MemberListScrollListener implements AbsListView.OnScrollListener {
    public final MemberListBaseFragment fragment;

    public MemberListScrollListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            MemberListBaseFragment.hideKeyboard(this.fragment, this.fragment.searchEditText);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !this.fragment.isLoadingOrComplete()) {
            this.fragment.searchSession.fetch();
        }
    }
}
