/*
 * Toggles a card between expanded and collapsed when clicked. It looks up the card's
 * CollapsableUnitState through the environment, keyed by the unit model's string 231. It flips
 * expanded, marks the state changed and asks the environment to invalidate the card.
 */
package app.livingroom;

import android.view.View;

import com.facebook.reaction.common.ReactionCardNode;

public final class CollapsableCardClickListener implements View.OnClickListener {
    public final AdBreakController3 binder;
    public final ReactionCardNode cardNode;

    public CollapsableCardClickListener(AdBreakController3 adBreakController3, ReactionCardNode reactionCardNode) {
        this.binder = adBreakController3;
        this.cardNode = reactionCardNode;
    }

    @Override
    public final void onClick(View view) {
        CollapsableUnitKey collapsableUnitKey = new CollapsableUnitKey(this.cardNode.getUnitModel().getString(231));
        CollapsableUnitState collapsableUnitState = (CollapsableUnitState) ((ClickEnvironmentMarker) this.binder).getState(collapsableUnitKey, this.cardNode);
        // Flips rather than sets, so each click alternates; the expand and collapse listeners set
        // a fixed value instead.
        collapsableUnitState.expanded = !collapsableUnitState.expanded;
        collapsableUnitState.changed = true;
        this.binder.invalidate(new FeedProps[]{FeedProps.of(this.cardNode)});
    }
}
