package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux over the save button of a channel feed player, shown when the controls overlap it.
 */
public final class ChannelFeedSaveNuxTriggerProvider extends AbstractInterstitialController {

    @Override
    public final String getInterstitialId() {
        return "channel_feed_save_nux";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INLINE_VIDEO_CONTROLS));
    }
}
