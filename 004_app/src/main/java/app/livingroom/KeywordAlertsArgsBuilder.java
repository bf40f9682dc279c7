package app.livingroom;

import java.util.BitSet;

/** Builds the props of a group's keyword alerts settings; the group feed id is required. */
public final class KeywordAlertsArgsBuilder {
    public final ComponentContext2 context;
    public final KeywordAlertsArgs args = new KeywordAlertsArgs();
    public final BitSet requiredProps = new BitSet(1);
    public final String[] requiredPropNames = {"groupFeedId"};

    public KeywordAlertsArgsBuilder(ComponentContext2 context) {
        this.context = context;
        this.args.context = context;
    }
}
