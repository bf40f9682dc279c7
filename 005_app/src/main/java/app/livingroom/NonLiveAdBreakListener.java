package app.livingroom;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

/** In an ad break of a broadcast watched after it ended, an ad that fails to play hides the ad. */
public final class NonLiveAdBreakListener extends VideoPlayerEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public NonLiveAdBreakListener(AdBreakPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        AdBreakStateMachine2 adBreakState = this.plugin.adBreakState;
        if (adBreakState != null && ((PlayerStateChangedEvent) event).state == PlayerState2.ERROR) {
            adBreakState.endAdBreak(AdBreakEndReason.HIDE_AD);
        }
    }
}
