/*
 * Registers an interstitial controller with a fixed id and the group mall view as its one trigger.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 4558; it answers GROUP_MALL_VIEW.
 */
public final class GroupMallViewNux4558 implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "4558";
    }

    /**
     * GroupMallViewNux5094 lists the same trigger; only the ids tell them apart.
     */
    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_VIEW));
    }
}
