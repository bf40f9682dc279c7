package app.livingroom;

import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;

/**
 * The input of one whole section of a group's member list (its "see all" page): the group and the
 * section shown.
 */
public final class GroupMemberListFullSectionInput extends ComponentProps3 {
    public String groupId;
    public GroupsMemberListMemberSectionType sectionType;

    public GroupMemberListFullSectionInput() {
        super("GroupMemberListFullSectionInput");
    }
}
