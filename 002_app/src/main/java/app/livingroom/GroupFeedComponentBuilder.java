/*
 * Holds the context and the component being built; requiredProps has one bit per entry of
 * requiredPropNames, bit 0 standing for groupFeedId.
 */
package app.livingroom;

import android.content.Context;

import java.util.BitSet;

/** Sets a GroupFeedComponent's props; the group id is required. */
public final class GroupFeedComponentBuilder {
    public final Context context;
    public final GroupFeedComponent component;
    public final BitSet requiredProps = new BitSet(1);
    public final String[] requiredPropNames = {"groupFeedId"};

    public GroupFeedComponentBuilder(Context context, GroupFeedComponent component) {
        this.context = context;
        this.component = component;
    }
}
