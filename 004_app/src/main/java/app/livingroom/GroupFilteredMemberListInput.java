package app.livingroom;

import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;

/**
 * The input of a group's member list filtered for admins: the group and the filter (blocked or
 * trusted members).
 */
public final class GroupFilteredMemberListInput extends ComponentProps3 {
    public GroupsMemberListForAdminFilterType filterType;
    public String groupId;

    public GroupFilteredMemberListInput() {
        super("GroupFilteredMemberListInput");
    }
}
