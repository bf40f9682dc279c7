package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;

import java.util.List;

/**
 * On each click of a unit's chevron, a new popover is made for the unit's usable actions, with the
 * unit type and id, and shown anchored to the chevron.
 */
public final class ReactionChevronClickListener implements View.OnClickListener {
    public final ReactionChevronPartDefinition part;
    public final AnalyticsProvider2 actionHandler;
    public final List actions;
    public final ReactionUnitComponentNode node;

    public ReactionChevronClickListener(ReactionChevronPartDefinition part, AnalyticsProvider2 actionHandler, List actions, ReactionUnitComponentNode node) {
        this.part = part;
        this.actionHandler = actionHandler;
        this.actions = actions;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        APAProviderShape0S0000000 provider = this.part.contextProvider;
        // The provider's result must be a PopoverWindow, or the cast fails at click time.
        PopoverWindow popover = (PopoverWindow) provider.create(this.actionHandler, this.actions, this.node.unitType, this.node.unitId);
        popover.setAnchorAndShow(view);
    }
}
