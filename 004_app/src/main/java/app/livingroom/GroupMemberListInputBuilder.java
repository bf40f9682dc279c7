package app.livingroom;

import java.util.BitSet;

/**
 * Builds a group's member list input; groupId and fromNotification are required.
 */
public final class GroupMemberListInputBuilder extends PropsBase {
    public GroupMemberListInput props;
    public final String[] requiredPropNames = new String[]{"groupId", "fromNotification"};
    public final BitSet required = new BitSet(2);
}
