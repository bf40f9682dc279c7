package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Starts the ad of an ad break by itself as soon as the ad player is loaded with it.
 */
public final class AdBreakAutoPlayPlugin extends RichVideoPlayerPlugin {

    public AdBreakAutoPlayPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        VideoPlayer2 controller = this.playbackController;
        if (isNewPlayer && controller != null && !controller.getPlayerState().isPlaying()) {
            controller.playOrResume(PlayReason.BY_COMMERCIAL_BREAK);
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakAutoPlayPlugin";
    }
}
