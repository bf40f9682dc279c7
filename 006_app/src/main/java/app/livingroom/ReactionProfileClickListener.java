/*
 * Click listener for a single-profile facepile header. On click it builds an action listener from
 * the profile's string field 47 and the action handler's context, then dispatches it with the
 * card's unit type and id.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionCardNode;

public final class ReactionProfileClickListener implements View.OnClickListener {
    public final ReactionSingleFacepileHeaderPartDefinition singleFacepilePart;
    public final AnalyticsProvider2 actionHandler;
    public final Object profileNode;
    public final ReactionCardNode cardNode;

    public ReactionProfileClickListener(
            ReactionSingleFacepileHeaderPartDefinition defn,
            AnalyticsProvider2 h,
            Object n,
            ReactionCardNode card) {
        this.singleFacepilePart = defn;
        this.actionHandler = h;
        this.profileNode = n;
        this.cardNode = card;
    }

    @Override
    public final void onClick(View view) {
        // The action handler must also be an ActionCallback4, because its context is obtained
        // through that cast; otherwise the click throws ClassCastException.
        ActionEventListener listener = singleFacepilePart.profileActionFactory.createListener(
                ((ActionCallback4) actionHandler).getContext(),
                GSTModelShape1S0000000.readString((PrivacyOptionSource) profileNode, 47),
                ActionStyle.PROFILE_TAP);
        // The listener is handed to dispatchAction together with the card's unit type and id, not invoked
        // here.
        actionHandler.dispatchAction(cardNode.getModelShape().getString(231),
                cardNode.getModelShape().getString(535),
                listener);
    }
}
