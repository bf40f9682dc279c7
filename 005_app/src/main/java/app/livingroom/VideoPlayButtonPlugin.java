/*
 * Video player plugin with a play/pause button. updateVisibility sets the button's visibility from
 * three inputs: full-screen mode, the visibility last requested by callers, and the player state.
 * The full-screen setter, the visibility setter and a state-change subscriber each call it. A
 * controls-hidden subscriber forces the button GONE, and a click listener toggles playback.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class VideoPlayButtonPlugin extends RichVideoPlayerPlugin {
    /**
     * While true, the button is always GONE.
     */
    private boolean isFullScreen;
    public final VideoStateButton videoStateButton;
    /**
     * Stored by setVisibility instead of being applied to the plugin view itself.
     */
    private int requestedVisibility;

    public VideoPlayButtonPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setContentView(2132216168);
        subscribeEvents(new PlayButtonStateSubscriber(this));
        subscribeEvents(new ButtonHideSubscriber(this));
        this.videoStateButton = (VideoStateButton) getViewById(2131304996);
        // The caller has not hidden the button at the start.
        this.requestedVisibility = View.VISIBLE;
        this.videoStateButton.setOnClickListener(new PlayButtonClickListener(this));
    }

    // The button is shown unless in full screen, hidden by the caller, or the video is playing.
    public static void updateVisibility(VideoPlayButtonPlugin videoPlayButtonPlugin) {
        boolean hide = true;
        if (!videoPlayButtonPlugin.isFullScreen) {
            // With no playback controller the button is shown, even when the caller requested
            // GONE.
            if (videoPlayButtonPlugin.playbackController == null) {
                videoPlayButtonPlugin.videoStateButton.setVisibility(View.VISIBLE);
                return;
            }
            int visibility;
            VideoStateButton videoStateButton = videoPlayButtonPlugin.videoStateButton;
            // Only GONE from the caller hides the button; INVISIBLE falls through to the
            // player-state check.
            if (videoPlayButtonPlugin.requestedVisibility != View.GONE) {
                PlayerState2 playerState = videoPlayButtonPlugin.playbackController.getPlayerState();
                if (playerState != PlayerState2.PLAYING && playerState != PlayerState2.ATTEMPT_TO_PLAY) {
                    hide = false;
                }
            }
            // 8 and 0 are the values of View.GONE and View.VISIBLE. For example, outside full
            // screen, with VISIBLE requested and a state other than PLAYING or ATTEMPT_TO_PLAY,
            // the result is 0.
            if (hide) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            videoStateButton.setVisibility(visibility);
            return;
        }
        videoPlayButtonPlugin.videoStateButton.setVisibility(View.GONE);
    }

    @Override
    public String getLogContextTag() {
        return "VideoPlayButtonPlugin";
    }

    public VideoStateButton getVideoStateButton() {
        return this.videoStateButton;
    }

    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        VideoPlayButtonPlugin.updateVisibility(this);
    }

    @Override
    public void setVisibility(int visibility) {
        // Overrides View.setVisibility without calling super, so the value affects only the
        // button, through updateVisibility.
        this.requestedVisibility = visibility;
        VideoPlayButtonPlugin.updateVisibility(this);
    }
}
