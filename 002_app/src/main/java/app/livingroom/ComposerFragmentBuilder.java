/*
 * Tracks whether the required params prop has been supplied, using a one-bit set indexed like
 * requiredPropNames.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/** Builds a ComposerFragmentState; params is its one required prop. */
public final class ComposerFragmentBuilder {
    public final String[] requiredPropNames = {"params"};
    public final BitSet requiredProps = new BitSet(1);
    public ComponentContext context;
    public ComposerFragmentState props;

    public final void init(ComponentContext context, ComposerFragmentState props) {
        this.context = context;
        this.props = props;
        // Clearing the bit on init marks params as unset again, so a reused builder starts fresh.
        requiredProps.clear();
    }
}
