package app.livingroom;

import java.util.BitSet;

/** Builds a targeted tab's data-fetch props; the required ones are marked in requiredProps as they are set. */
public final class TabStateProviderBuilder {
    public final String[] requiredPropNames = {"parentSessionId", "entryPoint", "sessionId"};
    public final BitSet requiredProps = new BitSet(3);
    public TabBuildContext context;
    public TabStateProps props;

    public void init(TabBuildContext context, TabStateProps props) {
        this.context = context;
        this.props = props;
        this.requiredProps.clear();
    }
}
