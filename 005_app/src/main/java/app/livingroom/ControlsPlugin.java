package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The play/pause button in the middle of the player: it shows the action a tap takes (play while
 * stopped, pause while playing) and is hidden while the controls are.
 */
public final class ControlsPlugin extends RichVideoPlayerPlugin {
    public final TextView playPauseButton;
    public PlayerState2 playerState;
    /** The controls' visibility as the last visibility event set it (View.VISIBLE, GONE, ...). */
    public Integer visibility = VISIBLE;

    public ControlsPlugin(Context context) {
        super(context);
        this.playPauseButton = new TextView(context);
        this.playPauseButton.setOnClickListener(v -> {
            VideoPlayer2 controller = this.playbackController;
            if (controller == null) {
                return;
            }
            if (controller.getPlayerState().isPlaying()) {
                controller.pause(PlayReason.BY_USER);
            } else {
                controller.playOrResume(PlayReason.BY_USER);
            }
        });
        addView(this.playPauseButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void refreshPlayState(PlayerState2 state) {
        this.playerState = state;
        this.playPauseButton.setText(state.isPlaying() ? "\u275A\u275A" : "\u25B6");
        this.playPauseButton.setVisibility(this.visibility == null ? VISIBLE : this.visibility);
    }

    public void hideControls() {
        this.visibility = GONE;
        this.playPauseButton.setVisibility(GONE);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        if (this.playbackController != null) {
            refreshPlayState(this.playbackController.getPlayerState());
        }
    }

    @Override
    public String getLogContextTag() {
        return "ControlsPlugin";
    }
}
