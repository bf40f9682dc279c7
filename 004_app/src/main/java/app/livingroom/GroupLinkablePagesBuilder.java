package app.livingroom;

import java.util.BitSet;

public final class GroupLinkablePagesBuilder {
    public final GroupPagesProps props = new GroupPagesProps();
    public final String[] requiredPropNames = {"groupId"};
    /**
     * One bit for each name in requiredPropNames, in that order.
     */
    public final BitSet requiredProps = new BitSet(1);
}
