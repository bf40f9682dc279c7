/*
 * Routes a press of the title bar's done button to the fragment's static done handler, passing the
 * fragment this listener was built with.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The done button of the friend finder's title bar. */
public final class FriendFinderDoneClickListener extends ViewClickHandler {
    public final AddFriendsFragment fragment;

    public FriendFinderDoneClickListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        AddFriendsFragment.onDoneClicked(this.fragment);
    }
}
