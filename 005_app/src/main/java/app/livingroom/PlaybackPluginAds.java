package app.livingroom;

/**
 * Pauses the content while its ad break plays, and plays it again when the break is over and
 * the content was paused for it.
 */
public final class PlaybackPluginAds extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;
    private boolean pausedForAdBreak;

    public PlaybackPluginAds(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        AdBreakStateChangedEvent change = (AdBreakStateChangedEvent) event;
        if (controller.isInstreamVideoAdPlayer) {
            return;
        }
        if (change.newState == AdBreakState.AD_BREAK && controller.isPlaying()) {
            pausedForAdBreak = true;
            controller.pause(PlayReason.BY_COMMERCIAL_BREAK);
        } else if (change.newState == AdBreakState.AD_BREAK_NONE && pausedForAdBreak) {
            pausedForAdBreak = false;
            controller.play(PlayReason.BY_COMMERCIAL_BREAK);
        }
    }
}
