package app.livingroom;

import java.util.BitSet;

/** Builds a tab's session props from the spec; the required ones are marked in requiredProps as they are set. */
public final class TabStateSpecBuilder {
    public final String[] requiredPropNames = {"parentSessionId", "entryPoint", "sessionId"};
    public final BitSet requiredProps = new BitSet(3);
    public final TabStateProps props;

    public TabStateSpecBuilder(TabBuildContext context) {
        this.props = new TabStateProps(context.androidContext);
    }
}
