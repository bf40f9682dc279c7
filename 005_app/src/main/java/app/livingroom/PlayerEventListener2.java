/*
 * Mirrors player state changes for the poll sticker's video onto the sticker. It may announce
 * overlay visibility along with a vertical offset. It hides the overlay and logs completion when
 * playback completes, and shows the overlay again when playback leaves that state. The last seen
 * state is kept in owner.playbackState, so only real transitions act.
 */
package app.livingroom;

public final class PlayerEventListener2 extends VideoPlayerEventSubscriber {
    public final PollStickerView owner;

    public PlayerEventListener2(PollStickerView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Class getEventType() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event genericEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) genericEvent;
        RichVideoPlayerParams params = owner.richVideoPlayerParams;

        // Any event for another video, or one arriving without params or without a state, ends in
        // the error log below.
        if (params != null
                && event.videoId != null
                && event.videoId.equals(params.getVideoId())
                && event.state != null) {

            if (event.state.ordinal() == 3
                    && ((RichVideoPlayerPlugin) owner).eventBus != null) {
                // The offset is the options animation dimension plus the question view's current
                // height, truncated to an int.
                int yOffset = (int) (owner.optionsAnimationDimension
                        + owner.pollQuestionView.getHeight());
                ((RichVideoPlayerPlugin) owner).eventBus.dispatchEvent(
                        new PlayerStateEvent2(VisibilityState2.VISIBLE,
                                yOffset));
            }

            // Repeated states are ignored. On a change, entering PLAYBACK_COMPLETE hides the
            // overlay and logs it, and leaving it shows the overlay. Any other change only records
            // the new state.
            if (event.state != owner.playbackState) {
                Object state = event.state;
                if (state == PlayerState2.PLAYBACK_COMPLETE) {
                    PollStickerView.hideOverlay(owner);
                    PollStickerView.logPollEvent(owner,
                            VisibilityState2.COMPLETED);
                } else if (owner.playbackState == PlayerState2.PLAYBACK_COMPLETE) {
                    PollStickerView.showOverlay(owner);
                }
                owner.playbackState = (PlayerState2) state;
            }
            return;
        }

        owner.videoAdsLoggerHelper.logError(PollStickerView.LOG_TAG,
                "Unable to handle RVPPlayerStateChangedEvent");
    }
}
