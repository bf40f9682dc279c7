/*
 * Declares interstitial 7021 and the single trigger it answers: the tooltip for the member request
 * tools in the title bar.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 7021; it answers
 * GROUPS_MEMBER_REQUESTS_TOOLS_IN_TITLE_BAR_TOOLTIP.
 */
public final class MemberRequestsToolsTooltipNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "7021";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // Unlike the member-request nuxes, this one answers its own action, not
        // GROUP_MEMBER_REQUEST_VIEW.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUPS_MEMBER_REQUESTS_TOOLS_IN_TITLE_BAR_TOOLTIP));
    }
}
