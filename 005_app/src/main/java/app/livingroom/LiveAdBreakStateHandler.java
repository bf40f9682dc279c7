/*
 * Reacts to player state changes for an AdBreakController. On PLAYING, it records the break start
 * once for VOD and stamps the host video in the break tracker with the current time. On
 * PLAYBACK_COMPLETE, it begins a stored post-roll break when the banner-ad policy approves.
 */
package app.livingroom;

public final class LiveAdBreakStateHandler extends VideoPlayerEventSubscriber {
    public final AdBreakController controller;

    public LiveAdBreakStateHandler(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) playerEvent;

        AdBreakController controller = this.controller;
        // Events are ignored until a break state and a host video id exist.
        if (controller.adBreakState == null || controller.hostParams.getVideoId() == null) {
            return;
        }
        PlayerState2 state = event.state;

        if (state == PlayerState2.PLAYING) {
            // The adStarted flag limits the start recording to the first PLAYING event for each
            // break state, and only for VOD.
            if (this.controller.adBreakState != null && !this.controller.adBreakState.adStarted && this.controller.videoType == AdBreakType.VOD) {
                AdBreakStateMachine2 breakState = this.controller.adBreakState;
                PlaybackStatus playerDelegate = this.controller.playerDelegate;
                breakState.recordStart(playerDelegate);
                this.controller.adBreakState.adStarted = true;
            }

            CommercialBreakInfoTracker manager = (CommercialBreakInfoTracker) ServiceLookup.getService(6, 33050, this.controller.serviceLocator);
            String videoId = this.controller.hostParams.getVideoId();
            Clock4 playerClock = (Clock4) ServiceLookup.getService(18, 10, this.controller.serviceLocator);
            // Runs on every PLAYING event, whatever the video type.
            manager.markBreakHostVideo(videoId, playerClock.now());
        } else if (state == PlayerState2.PLAYBACK_COMPLETE && this.controller.postRollAd != null
                && ((VideoAdPolicy) ServiceLookup.getService(14, 33034, this.controller.serviceLocator)).shouldShowBannerAd(controller.hostParams.getVideoId(), this.controller.playerSurface, this.controller.playerOrigin)) {
            // Reached only when a post-roll exists and the policy accepts this video, surface and
            // origin.
            AdBreakController.beginAdBreak(controller, controller.postRollAd);
        }
    }
}
