package app.livingroom;

/**
 * The input of a group's invited-members list: the group whose invites are listed.
 */
public final class GroupMemberListInvitedInput extends ComponentProps3 {
    public String groupId;

    public GroupMemberListInvitedInput() {
        super("GroupMemberListInvitedInput");
    }
}
