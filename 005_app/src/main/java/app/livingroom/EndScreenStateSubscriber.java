/*
 * Maps player-state changes to end-screen visibility for an enabled plugin, inside a trace
 * section. Any state whose ordinal is not 7 hides the end screen. For ordinal 7 the ad policy
 * decides: if a banner ad should show for this video id, origin and player type, the end screen is
 * hidden, otherwise it is shown when ready.
 */
package app.livingroom;

public final class EndScreenStateSubscriber extends BaseEventSubscriber {
    public final EndScreenBasePlugin endScreen;

    public EndScreenStateSubscriber(EndScreenBasePlugin endScreenBasePlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        super(richVideoPlayerPlugin, true);
        this.endScreen = endScreenBasePlugin;
    }

    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        // A disabled plugin or a null state is ignored, which also keeps the enabled precondition
        // in hideEndScreen and showIfReady from failing.
        if (this.endScreen.isEnabled() && playerStateChangedEvent.state != null) {
            // endSection in the finally block keeps this begin balanced even if hide or show
            // throws.
            TraceSection.beginSection("VideoEndScreenBasePlugin.handlePlayerStateChangedEvent");
            try {
                if (playerStateChangedEvent.state.ordinal() != 7) {
                    EndScreenBasePlugin.hideEndScreen(this.endScreen);
                } else {
                    VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.getInstance(2, 33034, this.endScreen.injector);
                    String str = playerStateChangedEvent.videoId;
                    EndScreenBasePlugin endScreenBasePlugin = this.endScreen;
                    RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) endScreenBasePlugin).richVideoPlayer;
                    // Origin and player type come from the attached player when there is one, and
                    // otherwise from the plugin's own stored fields.
                    PlayerOrigin playerOrigin = richVideoPlayer != null ? richVideoPlayer.getPlayerOrigin() : ((RichVideoPlayerPlugin) endScreenBasePlugin).playerOrigin;
                    if (videoAdPolicy.shouldShowBannerAd(str, playerOrigin, richVideoPlayer != null ? richVideoPlayer.getPlayerType() : ((RichVideoPlayerPlugin) endScreenBasePlugin).playerType)) {
                        EndScreenBasePlugin.hideEndScreen(this.endScreen);
                    } else {
                        EndScreenBasePlugin.showIfReady(this.endScreen);
                    }
                }
            } finally {
                TraceSection.endSection();
            }
        }
    }
}
