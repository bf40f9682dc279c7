/*
 * An interstitial controller with id "6107", triggered by GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW and
 * always VISIBLE. Delay and other behavior come from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupAnnouncementMallUnitViewNux extends AbstractInterstitialController {
    public static final GroupAnnouncementMallUnitViewNux create() {
        return new GroupAnnouncementMallUnitViewNux();
    }

    @Override
    public final String getInterstitialId() {
        return "6107";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A fresh single-element list is built on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW));
    }
}
