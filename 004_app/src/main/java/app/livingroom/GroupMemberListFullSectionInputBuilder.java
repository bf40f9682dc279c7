package app.livingroom;

import java.util.BitSet;

/**
 * Builds the full member section input; groupId (bit 0) and sectionType (bit 1) are required.
 */
public final class GroupMemberListFullSectionInputBuilder extends PropsBase {
    public GroupMemberListFullSectionInput props;
    public final String[] requiredPropNames = new String[]{"groupId", "sectionType"};
    public final BitSet required = new BitSet(2);
}
