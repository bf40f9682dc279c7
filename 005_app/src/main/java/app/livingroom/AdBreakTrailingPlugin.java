package app.livingroom;

import android.content.Context;

/**
 * The last plugin of an ad player: once the ad has played to its end, the ad player is hidden so
 * the host video shows again.
 */
public final class AdBreakTrailingPlugin extends RichVideoPlayerPlugin {

    public AdBreakTrailingPlugin(Context context) {
        super(context);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        RichVideoPlayer player = this.richVideoPlayer;
        VideoPlayer2 controller = this.playbackController;
        if (player != null && controller != null) {
            player.setVisibility(controller.getPlayerState() == PlayerState2.PLAYBACK_COMPLETE ? GONE : VISIBLE);
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakTrailingPlugin";
    }
}
