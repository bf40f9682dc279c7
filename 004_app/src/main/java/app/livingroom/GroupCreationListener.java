package app.livingroom;

import com.facebook.groups.creation.GroupCreationFragment;

/** The group creation screen's own observer of its draft: each saved change shows on the screen. */
public final class GroupCreationListener extends GroupCreationObserver {
    public GroupCreationListener(GroupCreationFragment fragment) {
        super(fragment);
    }
}
