package app.livingroom;

import android.view.View;

/**
 * The friends list's button while the viewer sees a profile as someone else would: a tap only
 * shows the view-as notice, as the friend rows' buttons do then.
 */
public final class ViewAsClickListener implements View.OnClickListener {
    public final FriendListFragment fragment;

    public ViewAsClickListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendRowController.showViewAsNotice(view.getContext());
    }
}
