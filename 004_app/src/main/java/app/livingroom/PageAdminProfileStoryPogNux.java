package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6580; it answers PAGE_ADMIN_PROFILE_STORY_POG.
 */
public final class PageAdminProfileStoryPogNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "6580";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PAGE_ADMIN_PROFILE_STORY_POG));
    }
}
