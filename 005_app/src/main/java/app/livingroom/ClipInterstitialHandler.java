package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux over a video's clip button, shown on the clip trigger when the clip icons appear.
 */
public final class ClipInterstitialHandler extends AbstractInterstitialController {

    @Override
    public final String getInterstitialId() {
        return "clip_nux";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.A8K));
    }
}
