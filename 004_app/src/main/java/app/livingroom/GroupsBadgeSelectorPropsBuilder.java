package app.livingroom;

import java.util.BitSet;

/** Builds the props of a group's badge selector; the group feed id is required. */
public final class GroupsBadgeSelectorPropsBuilder extends PropsBase {
    public GroupsBadgeSelectorProps props;
    public final String[] requiredPropNames = {"groupFeedId"};
    public final BitSet requiredProps = new BitSet(1);

    public final void init(ComponentContext2 context, GroupsBadgeSelectorProps props) {
        setProps(context, props);
    }
}
