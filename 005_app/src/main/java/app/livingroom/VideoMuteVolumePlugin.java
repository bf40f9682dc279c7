/*
 * Inline mute toggle. The button is hidden in full screen or when no controller or player is
 * bound; otherwise it shows for visible player states, with its selection mirroring mute.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class VideoMuteVolumePlugin extends RichVideoPlayerPlugin {
    private boolean isFullScreen;
    public GlyphButton mMuteButton;

    /**
     * Called after every state event, click and full-screen switch. The early returns leave the
     * selected state untouched.
     */
    public static void updateMuteButton(VideoMuteVolumePlugin plugin) {
        if (plugin.isFullScreen) {
            plugin.mMuteButton.setVisibility(View.GONE);
            return;
        }
        if (plugin.playbackController == null || plugin.richVideoPlayer == null) {
            plugin.mMuteButton.setVisibility(View.GONE);
            return;
        }
        plugin.mMuteButton.setVisibility(plugin.playbackController.getPlayerState().isVisibleState() ? VISIBLE : GONE);
        plugin.mMuteButton.setSelected(plugin.richVideoPlayer.isMuted());
    }

    @Override
    public String getLogContextTag() {
        return "VideoMuteVolumePlugin";
    }

    public VideoMuteVolumePlugin(Context context) {
        super(context);
        setContentView(R.layout.livingroom_video_player_mute_plugin);
        subscribeEvents(new MuteVolumeEventSubscriber(this));
        this.mMuteButton = (GlyphButton) findView(R.id.livingroom_inline_video_mute_button);
        this.mMuteButton.setOnClickListener(new VideoMuteClickListener(this));
    }

    public void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
        if (this.richVideoPlayer != null) {
            // Entering full screen always unmutes. Selection is not refreshed while in full
            // screen, so on leaving it the mute state from before full screen is restored.
            boolean muted = !fullScreen && this.mMuteButton.isSelected();
            this.richVideoPlayer.setVolumeMuted(muted, PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
        }
        updateMuteButton(this);
    }
}
