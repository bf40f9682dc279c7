/*
 * Expands a unit on click, mirroring the collapse listener: it gets the CollapsableUnitState for
 * the node's unitType, sets expanded and changed to true, and dispatches the node. The stored
 * environment is typed AnalyticsProvider2 but must also implement ClickEnvironmentMarker and
 * AdBreakController3, or the casts in onClick throw ClassCastException.
 */
package app.livingroom;

import android.view.View;

import com.facebook.reaction.common.ReactionUnitComponentNode;

public final class CollapsableUnitExpandClickListener implements View.OnClickListener {
    public final AnalyticsProvider2 binder;
    public final ReactionUnitComponentNode unitNode;

    public CollapsableUnitExpandClickListener(AnalyticsProvider2 analyticsProvider2, ReactionUnitComponentNode reactionUnitComponentNode) {
        this.binder = analyticsProvider2;
        this.unitNode = reactionUnitComponentNode;
    }

    @Override
    public final void onClick(View view) {
        ReactionUnitComponentNode reactionUnitComponentNode = this.unitNode;
        CollapsableUnitKey collapsableUnitKey = new CollapsableUnitKey(reactionUnitComponentNode.unitType);
        CollapsableUnitState collapsableUnitState = (CollapsableUnitState) ((ClickEnvironmentMarker) this.binder).getState(collapsableUnitKey, reactionUnitComponentNode);
        collapsableUnitState.expanded = true;
        collapsableUnitState.changed = true;
        ((AdBreakController3) this.binder).dispatchWithValues(new FeedProps[]{FeedProps.of(this.unitNode)});
    }
}
