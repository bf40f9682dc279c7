/*
 * Collapses a unit on click. It fetches the CollapsableUnitState keyed by the node's unitType
 * through the environment, sets expanded to false and changed to true, and passes the node to
 * dispatchWithValues. Clicking a unit that is already collapsed still marks the state changed and
 * dispatches.
 */
package app.livingroom;

import android.view.View;

import com.facebook.reaction.common.ReactionUnitComponentNode;

public final class CollapsableUnitCollapseClickListener implements View.OnClickListener {
    public final AdBreakController3 binder;
    public final ReactionUnitComponentNode unitNode;

    public CollapsableUnitCollapseClickListener(AdBreakController3 adBreakController3, ReactionUnitComponentNode reactionUnitComponentNode) {
        this.binder = adBreakController3;
        this.unitNode = reactionUnitComponentNode;
    }

    @Override
    public final void onClick(View view) {
        ReactionUnitComponentNode reactionUnitComponentNode = this.unitNode;
        CollapsableUnitKey collapsableUnitKey = new CollapsableUnitKey(reactionUnitComponentNode.unitType);
        CollapsableUnitState collapsableUnitState = (CollapsableUnitState) ((ClickEnvironmentMarker) this.binder).getState(collapsableUnitKey, reactionUnitComponentNode);
        // An unconditional set, not a toggle, so repeated clicks leave the unit collapsed.
        collapsableUnitState.expanded = false;
        collapsableUnitState.changed = true;
        this.binder.dispatchWithValues(new FeedProps[]{FeedProps.of(this.unitNode)});
    }
}
