package app.livingroom;

import android.app.Activity;
import android.view.View;

/**
 * While the viewer sees a profile as someone else would, the friends list's button only leaves
 * the list: the friends center belongs to the viewer, not to the person viewed as.
 */
public final class ViewAsClickListener implements View.OnClickListener {
    public final FriendListFragment fragment;

    public ViewAsClickListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
