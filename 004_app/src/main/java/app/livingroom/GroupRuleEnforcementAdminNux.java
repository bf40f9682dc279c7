/*
 * Answers the controller contract with constants: an id string and a one-trigger list built anew
 * per call.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6717; it answers GROUP_RULE_ENFORCEMENT_ADMIN_VIEW.
 */
public final class GroupRuleEnforcementAdminNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        // The id is kept as a string; only it and the trigger action set this class apart from the
        // GroupMallViewNux classes.
        return "6717";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_RULE_ENFORCEMENT_ADMIN_VIEW));
    }
}
