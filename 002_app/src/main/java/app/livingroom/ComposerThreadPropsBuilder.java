/*
 * Prepares a ThreadProps builder and tracks which required props are set.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/** Builds a ThreadProps; params is its one required prop. */
public final class ComposerThreadPropsBuilder {
    public final String[] requiredPropNames = {"params"};
    public final BitSet requiredProps = new BitSet(1);
    public ComponentContext context;
    public ThreadProps props;

    /**
     * Clearing requiredProps lets a reused builder start again with params not yet marked as set.
     */
    public final void init(ComponentContext context, ThreadProps props) {
        this.context = context;
        this.props = props;
        requiredProps.clear();
    }
}
