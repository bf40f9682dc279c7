package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The video player's nux: answers the inline video controls and the channel-feed player triggers.
 */
public final class InterstitialControllerProvider implements InterstitialController {

    @Override
    public final String getInterstitialId() {
        return "video_player_nux";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INLINE_VIDEO_CONTROLS), new InterstitialTrigger(InterstitialTrigger.Action.CHANNEL_FEED_VIDEO_PLAYER));
    }
}
