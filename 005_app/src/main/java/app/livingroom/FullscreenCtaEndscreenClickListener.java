/*
 * Click handler for the fullscreen call-to-action end screen. When the plugin has an event bus, it
 * asks the player to resume as a user action and sets the controls to auto-hide. It logs a CTA
 * impression only if the end screen was hidden. In watch-and-browse players it then resets the end
 * screen.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionEndscreenPlugin;

/**
 * FullscreenCtaEndscreenClickListener handles clicks on the fullscreen call-to-action end screen.
 */
public final class FullscreenCtaEndscreenClickListener implements View.OnClickListener {
    public final FullscreenCallToActionEndscreenPlugin plugin;

    public FullscreenCtaEndscreenClickListener(FullscreenCallToActionEndscreenPlugin fullscreenCallToActionEndscreenPlugin) {
        this.plugin = fullscreenCallToActionEndscreenPlugin;
    }

    @Override
    public void onClick(View view) {
        // Without an event bus nothing is dispatched or logged, but the watch-and-browse reset
        // below still runs.
        if (plugin.eventBus != null) {
            plugin.eventBus.dispatchEvent(new PendingPlayAction(PlayReason.BY_USER, -1));
            plugin.eventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.AUTO_HIDE));

            CallToActionEndscreenBasePlugin basePlugin = plugin;
            if (basePlugin.endscreenState == VisibilityState2.HIDDEN) {
                basePlugin.logCtaImpression();
            }
        }

        RichVideoPlayer richVideoPlayer = plugin.richVideoPlayer;
        // The reset depends only on the player type, not on whether events were dispatched.
        if (richVideoPlayer != null && richVideoPlayer.getPlayerType() == PlayerType.WATCH_AND_BROWSE) {
            ((CallToActionEndscreenBasePlugin) plugin).resetEndscreen();
        }
    }
}
