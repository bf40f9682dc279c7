package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plays an ad of an ad break over again when it ends, while the break it belongs to runs on (as
 * in watch and more, where the ad loops beside its link).
 */
public final class AdBreakLoopingPlugin extends RichVideoPlayerPlugin {

    public AdBreakLoopingPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        VideoPlayer2 controller = this.playbackController;
        if (controller != null && controller.getPlayerState() == PlayerState2.PLAYBACK_COMPLETE) {
            controller.seekTo(0, PlayReason.BY_COMMERCIAL_BREAK);
            controller.playOrResume(PlayReason.BY_COMMERCIAL_BREAK);
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakLoopingPlugin";
    }
}
