/*
 * Saves a scroll position on the presenter and, when the presenter has a fragment, smoothly
 * scrolls that fragment's list.
 */
package app.livingroom;

/**
 * Stores a scroll position on the presenter and smoothly scrolls the fragment's list.
 */
public final class ScrollStateRestorer {
    public final FriendsCenterPresenter presenter;
    public final ScrollState scrollState;

    public ScrollStateRestorer(FriendsCenterPresenter presenter, ScrollState scrollState) {
        this.presenter = presenter;
        this.scrollState = scrollState;
    }

    public void applyScrollState() {
        FriendsCenterPresenter currentPresenter = presenter;
        currentPresenter.savedScrollPosition = scrollState.position;
        FriendsCenterFragment fragment = currentPresenter.fragment;
        if (fragment != null) {
            // The distance is scrollOffset plus scrollExtent. For example, 120 + 40 scrolls by 160
            // with a duration of 500.
            int base = fragment.scrollOffset + fragment.scrollExtent;
            fragment.listView.smoothScrollBy(base, 500);
        }
    }
}
