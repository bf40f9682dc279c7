/*
 * Watches playback events for the hint plugin and hides the badge once playback reports PLAYING,
 * while the plugin is not disabled.
 */
package app.livingroom;

import android.view.View;

public final class NuxPlayerStateSubscriber extends VideoPlayerEventSubscriber {
    public final FullscreenSpatialAudioNuxPlugin nuxPlugin;

    public NuxPlayerStateSubscriber(FullscreenSpatialAudioNuxPlugin plugin) {
        super();
        this.nuxPlugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // fadeAnimatorSet is never null here, since the plugin registers this subscriber only in
        // the block that builds the set.
        if (!((RichVideoPlayerPlugin) this.nuxPlugin).disabled && ((PlaybackEvent) event).type == VisibilityState2.PLAYING) {
            if (this.nuxPlugin.fadeAnimatorSet.isStarted()) {
                // Ending the set jumps it to its final values and fires the fade-out listener, so
                // the badge does not stay visible partway through a fade.
                this.nuxPlugin.fadeAnimatorSet.end();
            }
            this.nuxPlugin.nuxBadge.setVisibility(View.GONE);
        }
    }
}
