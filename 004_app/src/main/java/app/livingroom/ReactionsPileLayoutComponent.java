/*
 * Lays out a row with one text per reaction key of the message, ordered by the size of each key's
 * value so the most used reactions come first, and cut off after MAX_SHOWN.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The pile itself: the message's distinct reactions side by side, at most MAX_SHOWN of them, the
 * ones with the most reactors first.
 */
public final class ReactionsPileLayoutComponent extends Component {
    public static final int MAX_SHOWN = 3;
    @Comparable(type = 13) public MappedValue reactions;

    public ReactionsPileLayoutComponent(Context c) {
        super("ReactionsPileLayoutComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        // The keys are copied into a new list so they can be sorted.
        java.util.List<String> keys = new java.util.ArrayList<>((java.util.Set<String>) this.reactions.keySet());
        // Sorts largest first; sizes a:1, b:4, c:2 give b, c, a. List.sort is stable, so ties keep
        // the key set's order.
        keys.sort((a, b) -> this.reactions.get(b).size() - this.reactions.get(a).size());
        // With five keys only the first three are shown; with two keys both are shown.
        for (int i = 0; i < keys.size() && i < MAX_SHOWN; i++) {
            ComponentBuilderCBuilderShape0_0S0300000 reaction = TextComponent.create(c);
            reaction.A2l(keys.get(i), 6);
            reaction.A28(12.0f, 26);
            row.attachChildNode(reaction.A21());
        }
        return row.node;
    }
}
