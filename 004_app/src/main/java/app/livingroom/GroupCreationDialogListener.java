/*
 * ViewClickHandler subclass that only keeps a reference to the group creation fragment; it
 * overrides nothing here.
 */
package app.livingroom;

import com.facebook.groups.creation.GroupCreationFragment;

public final class GroupCreationDialogListener extends ViewClickHandler {
    public final GroupCreationFragment fragment;

    public GroupCreationDialogListener(GroupCreationFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
