package app.livingroom;

import android.content.Context;

import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFullSectionDataFetch;
import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;

/**
 * The input of one whole section of a group's member list (its "see all" page): the group and the
 * section shown.
 */
public final class GroupMemberListFullSectionInput extends ModuleProvider2 {
    public String groupId;
    public GroupsMemberListMemberSectionType sectionType;

    public GroupMemberListFullSectionInput() {
        super("GroupMemberListFullSectionInput");
    }

    /** The fetch of the group's members of the section. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupMemberListFullSectionDataFetch.create(context, this);
    }
}
