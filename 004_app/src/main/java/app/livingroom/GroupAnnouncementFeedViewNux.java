/*
 * An interstitial controller with id "6081", triggered by GROUP_ANNOUNCEMENT_FEED_VIEW. It always
 * reports VISIBLE and inherits the rest of its behavior from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupAnnouncementFeedViewNux extends AbstractInterstitialController {
    public static final GroupAnnouncementFeedViewNux create() {
        return new GroupAnnouncementFeedViewNux();
    }

    @Override
    public final String getInterstitialId() {
        return "6081";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A fresh trigger and list are built on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_ANNOUNCEMENT_FEED_VIEW));
    }
}
