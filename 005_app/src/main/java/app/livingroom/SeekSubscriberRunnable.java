/*
 * Posted by RequestSeekingEventSubscriber to replay a scheduled seek after its delay. It reads the
 * latest request from the shared scheduledSeek reference and clears both of the subscriber's
 * slots. It re-dispatches a copy with delay 0 only when the request's video id equals the captured
 * player's current id. Otherwise, with pre-seek enabled, it sends AdvancedSeekEvent(-1).
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class SeekSubscriberRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.FbGrootPlayerEventListenersHelper$RequestSeekingEventSubscriber$1";
    public final RequestSeekingEventSubscriber subscriber;
    public final AtomicReference scheduledSeek;
    /**
     * Captured when the runnable is posted, so the id check runs against this player, not whatever
     * player the host holds at run time.
     */
    public final GrootPlayer videoPlayer;

    public SeekSubscriberRunnable(RequestSeekingEventSubscriber requestSeekingEventSubscriber, AtomicReference atomicReference, GrootPlayer grootPlayer) {
        this.subscriber = requestSeekingEventSubscriber;
        this.scheduledSeek = atomicReference;
        this.videoPlayer = grootPlayer;
    }

    @Override
    public final void run() {
        PendingSeek pending = (PendingSeek) this.scheduledSeek.get();
        // Clearing pendingSeek as well means a request held back by player state is discarded
        // whenever any scheduled seek fires.
        this.subscriber.pendingSeek.set(null);
        this.subscriber.scheduledSeek.set(null);
        // A null request or id, or a player that has moved to another video during the delay,
        // means no replay.
        if (pending == null || pending.request == null || pending.videoId == null || this.videoPlayer.getVideoId() == null || !this.videoPlayer.getVideoId().equals(pending.videoId)) {
            if (this.subscriber.playerHost.config.isPreSeekToApiEnabled()) {
                this.subscriber.playerHost.eventBus.dispatchEvent(new AdvancedSeekEvent(-1));
                return;
            }
            return;
        }
        DelayedActionRequest delayedActionRequest = (DelayedActionRequest) pending.request;
        // With delay 0 the subscriber applies it straight through seekTo and setPlaybackPosition
        // instead of scheduling it again.
        this.subscriber.playerHost.eventBus.dispatchEvent(new DelayedActionRequest(delayedActionRequest.seekPosition, delayedActionRequest.playbackPosition, delayedActionRequest.flags, delayedActionRequest.seekReason, 0L));
    }
}
