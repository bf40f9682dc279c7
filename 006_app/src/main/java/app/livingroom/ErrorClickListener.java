package app.livingroom;

import android.view.View;

/**
 * A tap on a friends list's retry view hides it and loads the page again.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final FriendListFragment fragment;

    public ErrorClickListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.setVisibility(View.GONE);
        FriendListFragment.fetchFriendList(this.fragment);
    }
}
