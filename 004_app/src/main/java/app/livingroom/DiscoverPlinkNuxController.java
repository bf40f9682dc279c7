/*
 * Gives the interstitial framework a fixed id and a single trigger under which this tooltip may be
 * shown.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The tooltip over the groups tab's discover link. */
public final class DiscoverPlinkNuxController implements InterstitialController {
    /**
     * This trigger is shared and static, so every call to getTriggers returns a one-element list
     * holding the same instance.
     */
    public static final InterstitialTrigger INTERSTITIAL_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.GROUPS_TARGETED_TAB_DISCOVER_PLINK_TOOL_TIP);

    @Override
    public final String getInterstitialId() {
        return "7176";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(INTERSTITIAL_TRIGGER);
    }
}
