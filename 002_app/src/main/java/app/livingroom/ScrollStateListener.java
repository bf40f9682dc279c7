/*
 * Reacts to changes in the list's scroll state. Idle (0) calls scrollPerfMonitor's idle hook.
 * Touch scroll (1) and fling (2) call its scrolling hook and hide the soft keyboard.
 */
package app.livingroom;

import android.widget.AbsListView;

public final class ScrollStateListener implements AbsListView.OnScrollListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public ScrollStateListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            case 0:
                this.fragment.scrollPerfMonitor.onIdle(absListView);
                return;
            case 1:
            case 2:
                this.fragment.scrollPerfMonitor.onScrolling(absListView);
                this.fragment.inputMethodManager.hideSoftInputFromWindow(absListView.getWindowToken(), 0);
                return;
            // Any other state value is ignored.
            default:
                return;
        }
    }
}
