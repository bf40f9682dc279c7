/*
 * Click handler for the minimized bar's action button. It pauses the plugin's player if it is
 * playing and plays it otherwise, both with a user reason. With no player attached, it reports an
 * error through the service locator instead.
 */
package app.livingroom;

import android.view.View;

public final class MinimizedPlayPauseClickListener implements View.OnClickListener {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedPlayPauseClickListener(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View v) {
        String error = "RichVideoPlayer not instantiated in SocialPlayerMinimizedPlayerPlugin";
        if (this.plugin.richVideoPlayer == null) {
            // The story id is appended only when both the story and its id are present; otherwise
            // the bare message is reported.
            if (!(this.plugin.story == null || this.plugin.story.AJ5() == null)) {
                error = StringUtil2.concat(error, " with story id: ", this.plugin.story.AJ5());
            }
            ((ErrorReporter7) ServiceLocator.getService(1, 16967, this.plugin.serviceProvider)).reportError(MinimizedPlayerPlugin.TAG, error);
        } else if (this.plugin.richVideoPlayer.isPlaying()) {
            this.plugin.richVideoPlayer.pause(PlayReason.BY_USER);
        } else {
            this.plugin.richVideoPlayer.play(PlayReason.BY_USER);
        }
    }
}
