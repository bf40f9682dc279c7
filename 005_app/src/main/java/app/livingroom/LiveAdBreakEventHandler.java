/*
 * Reacts to player state changes for the ad break control plugin. When playback starts, it records
 * the start of a VOD break the first time and stamps the host video as playing in the break
 * tracker. When playback completes, it hands a stored post-roll ad to the plugin if policy allows
 * a banner ad. Events are ignored until the plugin has a break state, a playback controller and a
 * player with a video id.
 */
package app.livingroom;

public final class LiveAdBreakEventHandler extends VideoPlayerEventSubscriber {
    public final AdBreakControlPlugin controller;

    public LiveAdBreakEventHandler(AdBreakControlPlugin controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) playerEvent;

        AdBreakControlPlugin pluginController = this.controller;
        // Both must be present because the PLAYING path uses the break state and the playback
        // controller.
        if (pluginController.adBreakState == null || pluginController.playbackController == null) {
            return;
        }
        RichVideoPlayer player = pluginController.richVideoPlayer;
        if (player == null || player.getVideoId() == null) {
            return;
        }
        PlayerState2 state = event.state;

        switch (state) {
            case PLAYING:
                // The adStarted flag makes this run once per break state, and only for VOD
                // playback. The flag is set even when no player exists to record from.
                if (pluginController.adBreakState != null && !pluginController.adBreakState.adStarted && pluginController.playbackType == AdBreakType.VOD) {
                    VideoPlayer2 videoPlayer = pluginController.playbackController;
                    if (videoPlayer != null) {
                        pluginController.adBreakState.recordStart(videoPlayer);
                    }
                    pluginController.adBreakState.adStarted = true;
                }

                // Every PLAYING event, live or VOD, updates the tracker with the video id and the
                // current clock time.
                CommercialBreakInfoTracker manager = (CommercialBreakInfoTracker) ServiceLookup.getService(7, 33050, pluginController.injector);
                String videoId = pluginController.richVideoPlayer.getVideoId();
                Clock4 now = (Clock4) ServiceLookup.getService(19, 10, pluginController.injector);
                manager.markBreakHostVideo(videoId, now.now());
                break;
            case PLAYBACK_COMPLETE:
                // A post-roll is handled only when one is stored and the policy approves this
                // video, origin and player type. Otherwise completion does nothing.
                if (this.controller.postRollAd != null && ((VideoAdPolicy) ServiceLookup.getService(15, 33034, this.controller.injector)).shouldShowBannerAd(player.getVideoId(), player.getPlayerOrigin(), player.getPlayerType())) {
                    AdBreakControlPlugin controller = this.controller;
                    AdBreakControlPlugin.handlePostRollAd(controller, controller.postRollAd);
                    break;
                }
                break;
        }
    }
}
