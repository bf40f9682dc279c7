/*
 * Answers the controller contract with constants: an id string and a one-trigger list built anew
 * per call.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5161; it answers GROUP_MALL_VIEW.
 */
public final class GroupMallViewNux5161 implements InterstitialController {
    @Override
    public String getInterstitialId() {
        // This id is all that sets the GroupMallViewNux classes apart.
        return "5161";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_VIEW));
    }
}
