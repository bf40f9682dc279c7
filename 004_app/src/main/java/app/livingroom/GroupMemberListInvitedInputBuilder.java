package app.livingroom;

import java.util.BitSet;

/**
 * Builds the invited-members list input; groupId is required.
 */
public final class GroupMemberListInvitedInputBuilder extends PropsBase {
    public GroupMemberListInvitedInput props;
    public final String[] requiredPropNames = new String[]{"groupId"};
    public final BitSet required = new BitSet(1);
}
