package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Starts an inline video by itself once it is loaded, muted as feed autoplay plays it.
 */
public final class AutoplayPlugin extends RichVideoPlayerPlugin {

    public AutoplayPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        VideoPlayer2 controller = this.playbackController;
        // Only a new player starts; one already playing or paused by the user is left alone.
        if (isNewPlayer && controller != null && !controller.getPlayerState().isPlaying()) {
            controller.playOrResume(PlayReason.BY_AUTOPLAY);
        }
    }

    @Override
    public String getLogContextTag() {
        return "AutoplayPlugin";
    }
}
