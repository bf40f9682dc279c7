package app.livingroom;

import java.util.BitSet;

/** Builds the props of the suggested group rules list; the group id is required. */
public final class SuggestedRulesPropsBuilder {
    public SurfaceContext context;
    public SuggestedRulesInput props;
    public final BitSet required = new BitSet(1);
    public final String[] requiredNames = {"groupId"};

    public final void init(SurfaceContext context, SuggestedRulesInput props) {
        this.context = context;
        this.props = props;
    }
}
