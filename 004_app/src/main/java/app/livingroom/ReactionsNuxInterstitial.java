/*
 * Shows the reactions tooltip when the UFI-click trigger fires. show builds a dock model from the
 * feedback, binds it to a tooltip taken from the scope, sets the body from a string resource and
 * shows the tooltip at the anchor.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The reactions nux: after a like, a tooltip over the like button tells that a long press offers
 * the other reactions.
 */
public final class ReactionsNuxInterstitial extends AbstractInterstitialController {
    public final ScopeSnapshot scope;

    public ReactionsNuxInterstitial(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final String getInterstitialId() {
        return "3543";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // UFI_CLICKED_TRIGGER is the only trigger listed, so no other event brings this
        // interstitial up.
        return ImmutableList.of(StoryUfiController.UFI_CLICKED_TRIGGER);
    }

    public final void show(View anchor, GraphQLFeedback feedback) {
        ReactionsTooltip tooltip = (ReactionsTooltip) ServiceLocator.getService(0, 10309, this.scope);
        ReactionsDockModel dockModel = new ReactionsDockModel(ServiceLocator.get(anchor.getContext()));
        dockModel.bind(feedback);
        // With false, no reaction names are added to the body; the setBodyText call after it
        // replaces the body text in any case.
        tooltip.bindDockModel(dockModel, false);
        tooltip.setBodyText(anchor.getResources().getString(2131830144));
        tooltip.show(anchor);
    }
}
