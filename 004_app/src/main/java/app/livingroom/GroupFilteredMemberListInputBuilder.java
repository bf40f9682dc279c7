package app.livingroom;

import java.util.BitSet;

/**
 * Builds the filtered member list input; filterType (bit 0) and groupId (bit 1) are required.
 */
public final class GroupFilteredMemberListInputBuilder extends PropsBase {
    public GroupFilteredMemberListInput props;
    public final String[] requiredPropNames = new String[]{"filterType", "groupId"};
    public final BitSet required = new BitSet(2);
}
