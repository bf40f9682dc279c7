package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The camera's story-tab tooltip: the interstitial the tabs bar asks the nux helper to show over
 * the STORY tab when the camera opens.
 */
public final class TooltipType extends AbstractInterstitialController {
    public static final InterstitialTrigger ANCHOR = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_CAMERA);
    private static final ImmutableList<InterstitialTrigger> TRIGGERS = ImmutableList.of(ANCHOR);

    public TooltipType() {
    }

    @Override
    public final String getInterstitialId() {
        return "inspiration_story_tab_tooltip";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return TRIGGERS;
    }
}
