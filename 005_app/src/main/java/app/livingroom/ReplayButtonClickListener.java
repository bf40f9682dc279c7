package app.livingroom;

import android.view.View;

/** Plays the video again from its start, as asked by the user. */
public final class ReplayButtonClickListener implements View.OnClickListener {
    public final PlayerControlsView controlsView;

    public ReplayButtonClickListener(PlayerControlsView controlsView) {
        this.controlsView = controlsView;
    }

    @Override
    public final void onClick(View view) {
        RichVideoPlayer player = this.controlsView.richVideoPlayer;
        if (player != null) {
            player.seekTo(0, PlayReason.BY_USER);
            player.play(PlayReason.BY_USER);
        }
    }
}
