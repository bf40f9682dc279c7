/*
 * On each player state change, shows the duration label with the plugin's stored durationText
 * while the video is neither PLAYING nor ATTEMPT_TO_PLAY, and hides it with GONE otherwise.
 */
package app.livingroom;

import android.view.View;

public final class DurationUpdateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoDurationPlugin plugin;

    public DurationUpdateSubscriber(VideoDurationPlugin videoDurationPlugin) {
        this.plugin = videoDurationPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // Without a playback controller the event is ignored and the label keeps its current
        // visibility.
        if (this.plugin.playbackController != null) {
            PlaybackStatus playbackStatus = this.plugin.playbackController;
            boolean showDuration = false;
            if (playbackStatus != null) {
                PlayerState2 playerState = playbackStatus.getPlayerState();
                if (!(playerState == PlayerState2.PLAYING || playerState == PlayerState2.ATTEMPT_TO_PLAY)) {
                    showDuration = true;
                }
            }
            if (showDuration) {
                // The text is set again from durationText, which onParamsUpdated keeps current,
                // before the label becomes visible. For example, a paused video shows the
                // formatted text, while a playing one removes the label.
                this.plugin.durationView.setText(this.plugin.durationText);
                this.plugin.durationView.setVisibility(View.VISIBLE);
                return;
            }
            this.plugin.durationView.setVisibility(View.GONE);
        }
    }
}
