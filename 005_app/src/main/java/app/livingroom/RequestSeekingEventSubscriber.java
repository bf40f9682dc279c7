/*
 * Handles DelayedActionRequest events for the host's player in three ways. A request with a
 * positive delay is stored in pendingSeek when the player's state or ready flag calls for it. A
 * request with no delay, or one not routed by the gatekeeper, is applied at once through seekTo
 * and setPlaybackPosition. Otherwise it goes to scheduledSeek, and SeekSubscriberRunnable replays
 * it after delayMs with a zero delay, clearing both references when it runs.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestSeekingEventSubscriber extends VideoPlayerEventSubscriber {
    public final GrootEventListenersHelper playerHost;
    /**
     * Holds the latest request held back by state; a new held request replaces it, and its
     * presence decides whether a request arriving during PLAYING is held as well.
     */
    public final AtomicReference<PendingSeek> pendingSeek = new AtomicReference<>(null);
    public final AtomicReference<PendingSeek> scheduledSeek = new AtomicReference<>(null);

    @Override
    public final Class getEventClass() {
        return DelayedActionRequest.class;
    }

    public RequestSeekingEventSubscriber(GrootEventListenersHelper playerHost) {
        super(false, false);
        this.playerHost = playerHost;
    }

    @Override
    public final void handleEvent(PlayerEvent playerEvent) {
        DelayedActionRequest delayedActionRequest = (DelayedActionRequest) playerEvent;
        GrootPlayer player = this.playerHost.player;
        // With no player the request is dropped.
        if (player != null) {
            String videoId = player.getVideoId();
            PlayerState2 playerState = player.getPlayerState();
            player.getCurrentPositionMs();
            PendingSeek pending = this.pendingSeek.get();
            long j = delayedActionRequest.delayMs;
            if (j > 0) {
                // While the player cannot take the seek yet, it is kept for later
                boolean z = playerState == PlayerState2.ATTEMPT_TO_PLAY || (playerState == PlayerState2.PLAYING && pending != null && pending.request != delayedActionRequest) || playerState == PlayerState2.UNPREPARED || playerState == PlayerState2.STOPPED;
                // A set ready flag holds the request whatever the state.
                PlaybackSeekState playbackSeekState = player.debugRecorder;
                if ((playbackSeekState != null && playbackSeekState.ready.get()) || z) {
                    // With a null video id the request is not stored and goes on to the immediate
                    // or scheduled path below.
                    if (videoId != null) {
                        this.pendingSeek.set(new PendingSeek(videoId, delayedActionRequest));
                        return;
                    }
                }
            }
            // The seek is applied now unless all three hold: a positive delay, PLAYING, and the
            // gatekeeper enabled. For example, delay 0 seeks now in any state, and delay 500 while
            // PLAYING with the gate off also seeks now.
            if (delayedActionRequest.delayMs <= 0 || playerState != PlayerState2.PLAYING || !((GatekeeperStore) ServiceLocator.getScopedInstance(1, 41425, this.playerHost.config.injection)).isEnabled(2306131360433054127L)) {
                int i = delayedActionRequest.seekPosition;
                // -1 marks an unused field, so one request can set the seek position, the playback
                // position, or both.
                if (i != -1) {
                    player.seekTo(i, delayedActionRequest.seekReason);
                }
                int i2 = delayedActionRequest.playbackPosition;
                if (i2 != -1) {
                    player.setPlaybackPosition(i2);
                    return;
                }
                return;
            }
            // Only the latest scheduled request counts: a newer one overwrites this slot, so the
            // first runnable to fire replays the newer request, and a later one finds null and
            // drops out.
            this.scheduledSeek.set(new PendingSeek(videoId, delayedActionRequest));
            final AtomicReference<PendingSeek> atomicReference = this.scheduledSeek;
            // The target position is announced ahead of the delayed seek; the runnable sends -1 if
            // the seek is then dropped.
            if (this.playerHost.config.isPreSeekToApiEnabled()) {
                this.playerHost.eventBus.dispatchEvent(new AdvancedSeekEvent(delayedActionRequest.seekPosition));
            }
            final long j2 = delayedActionRequest.delayMs;
            final GrootPlayer player2 = this.playerHost.player;
            // The player is read from the host again; if it is null nothing is posted and the
            // request stays in scheduledSeek.
            if (player2 != null) {
                this.playerHost.handler.postDelayed(new SeekSubscriberRunnable(this, atomicReference, player2), j2);
            }
        }
    }
}
