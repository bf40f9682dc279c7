/*
 * Declares interstitial 6361 and the single trigger it answers, GROUP_MEMBER_REQUEST_VIEW.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6361; it answers GROUP_MEMBER_REQUEST_VIEW.
 */
public final class MemberRequestNux6361 implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "6361";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // One trigger only; 5009, 5121, 6361 and 7140 all answer this same action and differ only
        // in their ids.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MEMBER_REQUEST_VIEW));
    }
}
