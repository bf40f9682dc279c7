package app.livingroom;

import android.view.View;

/**
 * The divider between two components that are both of the unit's list style: the gap between
 * them is left blank, so the list reads as one block.
 */
public final class ReactionUnitStyleFactory extends PartDefinition implements ReactionComponentPartDefinition {
    /** Holds the one factory of each context scope. */
    public static ContextScopedInjection scopedInstance;

    @Override
    public final boolean shouldApply(Object model) {
        return true;
    }

    @Override
    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setBackgroundColor(0);
        view.setVisibility(View.VISIBLE);
    }
}
