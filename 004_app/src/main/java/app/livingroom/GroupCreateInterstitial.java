package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The tooltip shown under the next button when the group creation screen opens. */
public final class GroupCreateInterstitial extends AbstractInterstitialController {
    public static final InterstitialTrigger groupCreateTrigger = new InterstitialTrigger(InterstitialTrigger.Action.GROUP_CREATE_VIEW);

    @Override
    public final String getInterstitialId() {
        return "GroupCreateInterstitial";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(groupCreateTrigger);
    }
}
