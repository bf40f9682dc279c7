/*
 * Disconnect overlay on TvOverlayPlugin's connection view; unlike the connect overlay, it turns
 * off the view's automatic visibility management once a video starts in a fullscreen player.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class TvDisconnectPlugin extends TvOverlayPlugin {
    @Override
    public String getLogContextTag() {
        return "TVDisconnectPlugin";
    }

    public TvDisconnectPlugin(Context context) {
        this(context, null);
    }

    public TvDisconnectPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvDisconnectPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onVideoStarted(RichVideoPlayerParams params, boolean isNewVideo) {
        super.onVideoStarted(params, isNewVideo);
        // The parent binds the view first; with an inline player or no player, visibility
        // management stays as it was.
        if (((RichVideoPlayerPlugin) this).richVideoPlayer != null && ((RichVideoPlayerPlugin) this).richVideoPlayer.getPlayerType() == PlayerType.FULLSCREEN_PLAYER) {
            this.connectionView.setAutoManageVisibility(false);
        }
    }
}
