package app.livingroom;

import android.view.View;

/** The next button of group creation: the keyboard goes and the screen moves on to its next panel (status 1). */
public final class GroupCreateNextListener implements View.OnClickListener {
    public final GroupCreateFragment fragment;

    public GroupCreateNextListener(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GroupCreateFragment fragment = this.fragment;
        if (fragment.inputMethodManager != null) {
            fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        fragment.state.setStatus(1);
    }
}
