package app.livingroom;

import android.view.View;

/**
 * A tap on a live video's "live" button: playback jumps to the live edge, the newest part of the
 * stream.
 */
public final class LiveClickListener implements View.OnClickListener {
    public final RichVideoPlayerPlugin plugin;

    public LiveClickListener(RichVideoPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayer2 controller = this.plugin.playbackController;
        if (controller != null && controller.getVideoDurationMs() > 0) {
            controller.seekTo(controller.getVideoDurationMs(), PlayReason.BY_USER);
        }
    }
}
