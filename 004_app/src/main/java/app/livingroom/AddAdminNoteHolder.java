package app.livingroom;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;

/** The admin activity note editor's save button: adds the note and closes the editor. */
public final class AddAdminNoteHolder extends BaseHolder {
    public final GroupsAdminActivityAddNoteFragment fragment;

    public AddAdminNoteHolder(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
    }
}
