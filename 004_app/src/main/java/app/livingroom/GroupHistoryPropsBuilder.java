package app.livingroom;

import java.util.BitSet;

/** Builds the props of a group's history; the group id is required. */
public final class GroupHistoryPropsBuilder {
    public final SurfaceContext context;
    public final GroupHistoryProps props = new GroupHistoryProps();
    public final BitSet required = new BitSet(1);
    public final String[] requiredNames = {"groupId"};

    public GroupHistoryPropsBuilder(SurfaceContext context) {
        this.context = context;
    }
}
