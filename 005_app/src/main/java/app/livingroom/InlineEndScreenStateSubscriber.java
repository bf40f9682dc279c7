/*
 * A player event subscriber bound to one end-screen plugin. On PLAYING it hides the plugin's Litho
 * view; on PLAYBACK_COMPLETE it marks the broadcast over and rebinds the end screen.
 */
package app.livingroom;

import android.view.View;
import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;

/**
 * Hides the inline broadcast end screen while the video plays and shows it, as over, once the
 * playback completes.
 */
public final class InlineEndScreenStateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoInlineBroadcastEndScreenPlugin plugin;

    public InlineEndScreenStateSubscriber(VideoInlineBroadcastEndScreenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        // Any other state leaves both the view and the flag as they are.
        if (state == PlayerState2.PLAYING) {
            this.plugin.mLithoView.setVisibility(View.GONE);
        } else if (state == PlayerState2.PLAYBACK_COMPLETE) {
            // There is no check of the flag first, unlike the live-status subscriber, so each
            // completion event binds the end screen again.
            this.plugin.isBroadcastOver = true;
            VideoInlineBroadcastEndScreenPlugin.bindEndScreen(this.plugin);
        }
    }
}
