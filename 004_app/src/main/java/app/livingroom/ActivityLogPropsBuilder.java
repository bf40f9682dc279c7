package app.livingroom;

import java.util.BitSet;

public final class ActivityLogPropsBuilder extends PropsBase {
    public ActivityLogProps props;
    public final String[] propNames = {"groupFeedId"};
    /**
     * One bit for each name in propNames, in that order.
     */
    public final BitSet requiredProps = new BitSet(1);
}
