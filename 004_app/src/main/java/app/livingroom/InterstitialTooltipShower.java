package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

/** Shows the interstitial tooltip a like is due for, in place of the reactions nux. */
public final class InterstitialTooltipShower {
    private InterstitialTooltipShower() {
    }

    /**
     * Shows the reactions nux as a plain titled tooltip over view, one that stays until tapped, when
     * it is due; logs and marks its impression and answers its id; null when none is due.
     */
    public static String show(ActionRunner interstitialManager, TooltipFactory tooltipFactory, NuxLogger nuxLogger, String unitId, GraphQLFeedback feedback, View view) {
        ReactionsNuxInterstitial interstitial = interstitialManager.getBestInterstitial(StoryUfiController.UFI_CLICKED_TRIGGER, ReactionsNuxInterstitial.class);
        if (interstitial == null) {
            return null;
        }
        String interstitialId = interstitial.getInterstitialId();
        Tooltip tooltip = new Tooltip(view.getContext());
        tooltip.setTimeout(-1);
        tooltip.setTitle(view.getResources().getString(2131830144));
        tooltip.show(view);
        nuxLogger.logNuxShown(unitId, feedback.getFeedbackId(), IntegerConstants.LIKE_BUTTON_SOURCE, interstitialId);
        interstitialManager.getImpressionTracker().markShown(interstitialId);
        return interstitialId;
    }
}
