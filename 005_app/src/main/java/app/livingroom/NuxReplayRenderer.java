/*
 * A NUX dialog listener whose show callback restarts the plugin's player from position 0 and plays
 * it, both as user actions. Hide, cancel and dismiss do nothing.
 */
package app.livingroom;

/** The live video NUX's replay action: the video plays again from its start. */
public final class NuxReplayRenderer implements NuxDialogListener {
    public final LiveVideoControlsPlugin plugin;

    public NuxReplayRenderer(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onShow() {
        RichVideoPlayer player = this.plugin.richVideoPlayer;
        // With no player on the plugin, showing does nothing.
        if (player != null) {
            // The seek comes before play, so playback starts from the beginning rather than where
            // it stopped.
            player.seekTo(0, PlayReason.BY_USER);
            player.play(PlayReason.BY_USER);
        }
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
