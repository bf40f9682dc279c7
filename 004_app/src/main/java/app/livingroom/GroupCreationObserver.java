package app.livingroom;

import com.facebook.groups.creation.GroupCreationFragment;

/** Hears the changes to a group creation screen's draft, for the screen that shows it. */
public class GroupCreationObserver {
    public final GroupCreationFragment fragment;

    public GroupCreationObserver(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }
}
