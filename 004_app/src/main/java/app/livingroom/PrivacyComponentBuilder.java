package app.livingroom;

import java.util.BitSet;

/** Gathers the props of the group privacy screen. */
public final class PrivacyComponentBuilder {
    public ComponentContext2 context;
    public PrivacyState state;
    public final String[] requiredPropNames = {"groupFeedId"};
    /**
     * One bit for each name in requiredPropNames, in that order.
     */
    public final BitSet requiredProps = new BitSet(1);

    public final void init(ComponentContext2 context, PrivacyState state) {
        this.context = context;
        this.state = state;
    }
}
