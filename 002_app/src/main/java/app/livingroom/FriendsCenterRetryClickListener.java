/*
 * Tapping retry scrolls the list through the scroll state restorer and resets the fragment's
 * state. It then updates the request count and refreshes suggestions, with the reset placed ahead
 * of both reloads.
 */
package app.livingroom;

import android.view.View;

/**
 * Click listener that resets the list state and reloads the friends center data.
 */
public final class FriendsCenterRetryClickListener implements View.OnClickListener {
    public final FriendsCenterFragment fragment;

    public FriendsCenterRetryClickListener(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FriendsCenterFragment currentFragment = fragment;
        currentFragment.scrollStateRestorer.applyScrollState();
        currentFragment.state.reset();
        FriendsCenterFragment.updateRequestCount(currentFragment);
        FriendsCenterFragment.refreshSuggestions(currentFragment);
    }
}
