package app.livingroom;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

/**
 * Listens to the nested ad player of an ad break plugin: when the ad has played to its end, the
 * ad break ends as finished.
 */
public final class AdBreakPlayerPlayerListenerHolder extends VideoPlayerEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakPlayerPlayerListenerHolder(AdBreakPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        AdBreakStateMachine2 adBreakState = this.plugin.adBreakState;
        if (adBreakState != null && ((PlayerStateChangedEvent) playerEvent).state == PlayerState2.PLAYBACK_COMPLETE) {
            adBreakState.endAdBreak(AdBreakEndReason.PLAYBACK_FINISHED);
        }
    }
}
