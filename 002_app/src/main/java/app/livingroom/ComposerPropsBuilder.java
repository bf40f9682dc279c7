/*
 * Prepares a ComposerProps builder and tracks which of its required props are set.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/** Builds a ComposerProps; params is its one required prop. */
public final class ComposerPropsBuilder {
    public final String[] requiredPropNames = {"params"};
    public final BitSet requiredProps = new BitSet(1);
    public ComponentContext context;
    public ComposerProps props;

    /**
     * Clearing requiredProps lets a reused builder start again with params not yet marked as set.
     */
    public final void init(ComponentContext context, ComposerProps props) {
        this.context = context;
        this.props = props;
        requiredProps.clear();
    }
}
