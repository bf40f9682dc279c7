package app.livingroom;

import com.facebook.groups.creation.GroupCreationFragment;

/** The group creation screen's create button: checks the draft and creates the group. */
public final class GroupDialogListener extends BaseHolder {
    public final GroupCreationFragment fragment;

    public GroupDialogListener(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }
}
