package app.livingroom;

/**
 * The live scrubber of a video player: the player plugin it sits on and the progress bar that
 * follows the plugin's playback.
 */
public final class LiveScrubberController {
    public final RichVideoPlayerPlugin plugin;
    public final ProgressBarController progressBarController;

    public LiveScrubberController(RichVideoPlayerPlugin plugin, ProgressBarController progressBarController) {
        this.plugin = plugin;
        this.progressBarController = progressBarController;
        progressBarController.controller = this;
    }
}
