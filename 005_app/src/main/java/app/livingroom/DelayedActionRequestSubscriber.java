/*
 * Reacts to DelayedActionRequest events on the player's event bus and decides whether to hold,
 * schedule or apply the seek each one carries. A request with a positive delay is parked in
 * pendingSeekRequest while the player is not ready. When the player is playing and delayed seeks
 * are allowed, the request is instead handed to postDelayedPlayerAction through
 * pendingAppliedRequest. Every other request is applied at once.
 */
package app.livingroom;

public final class DelayedActionRequestSubscriber extends VideoPlayerEventSubscriber {
    public final PlaybackController3 player;

    public DelayedActionRequestSubscriber(PlaybackController3 playbackController3) {
        this.player = playbackController3;
    }

    @Override
    public final Class getEventClass() {
        return DelayedActionRequest.class;
    }

    @Override
    public final void onEvent(Event event) {
        DelayedActionRequest delayedActionRequest = (DelayedActionRequest) event;
        this.player.player.getCurrentPosition();
        PlaybackController3 playbackController3 = this.player;
        String str = playbackController3.player.getVideoParams().videoId;
        // This is the request already waiting, if any. It is compared below so that the same
        // request arriving again while playing is not parked a second time.
        PendingSeek cacheKey4 = (PendingSeek) playbackController3.pendingSeekRequest.get();
        long j = delayedActionRequest.delay;
        if (j > 0) {
            PlaybackController3 controller = this.player;
            PlayerState2 playerState = controller.playerState;
            // Defer the request while the player can't act on it yet
            if ((playerState == PlayerState2.ATTEMPT_TO_PLAY
                    || playerState == PlayerState2.PLAYING && cacheKey4 != null && cacheKey4.request != delayedActionRequest
                    || playerState == PlayerState2.UNPREPARED
                    || playerState == PlayerState2.PREPARING
                    || !controller.playbackFlags.started) && str != null) {
                // This replaces any earlier parked request, so only the latest one survives. When
                // the video id is null the request is not parked and falls through to the branches
                // below.
                controller.pendingSeekRequest.set(new PendingSeek(str, delayedActionRequest));
                return;
            }
        }
        if (j > 0) {
            PlaybackController3 controller = this.player;
            if (controller.playerState == PlayerState2.PLAYING && controller.isAllowDelayedSeekWhenPlaying) {
                controller.pendingAppliedRequest.set(new PendingSeek(str, delayedActionRequest));
                PlaybackController3 controller2 = this.player;
                controller2.postDelayedPlayerAction(controller2.pendingAppliedRequest, delayedActionRequest);
                return;
            }
        }
        // -1 marks an unset position. A single request can trigger both seeks, with the plain seek
        // first.
        int i = delayedActionRequest.position;
        if (i != -1) {
            this.player.seekTo(i, delayedActionRequest.reason);
        }
        int i2 = delayedActionRequest.positionIfChanged;
        if (i2 != -1) {
            this.player.seekToPositionIfChanged(i2, delayedActionRequest.reason);
            return;
        }
    }
}
