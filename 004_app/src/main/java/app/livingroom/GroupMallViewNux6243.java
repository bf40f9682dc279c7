/*
 * Answers the controller contract with constants: an id string and a one-trigger list built anew
 * per call.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6243; it answers GROUP_MALL_VIEW.
 */
public final class GroupMallViewNux6243 implements InterstitialController {
    @Override
    public String getInterstitialId() {
        // This id is all that sets the GroupMallViewNux classes apart.
        return "6243";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_VIEW));
    }
}
