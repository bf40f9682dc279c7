package app.livingroom;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

/** In an ad break of a video on demand, an ad that fails to play cuts the break off, so the video goes on. */
public final class VodAdBreakListener extends VideoPlayerEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public VodAdBreakListener(AdBreakPlayerPlugin plugin) {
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
            adBreakState.endAdBreak(AdBreakEndReason.CUT_OFF);
        }
    }
}
