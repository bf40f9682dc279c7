/*
 * Replays, after a delay, a seek request scheduled on the controller, sending it on the rich video
 * player event bus with its delay set to 0. It reads the request from the shared reference, clears
 * the controller's pending slots, and replays only if the request's video id still equals the
 * player's current one. When it does not replay and pre-seek is enabled, it dispatches
 * AdvancedSeekEvent(-1) instead.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackSeekRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.player.PlaybackControllerImpl$7";
    public final PlaybackController3 controller;
    public final AtomicReference scheduledSeek;

    public PlaybackSeekRunnable(PlaybackController3 playbackController3, AtomicReference atomicReference) {
        this.controller = playbackController3;
        this.scheduledSeek = atomicReference;
    }

    @Override
    public final void run() {
        // Without an event bus nothing is dispatched, and the pending slots are left untouched.
        if (this.controller.richVideoPlayerEventBus == null) {
            return;
        }
        PendingSeek pending = (PendingSeek) this.scheduledSeek.get();
        // Both slots are cleared before the id check, so the request is consumed whether or not it
        // is replayed.
        this.controller.pendingSeekRequest.set(null);
        this.controller.pendingAppliedRequest.set(null);
        // A request for video A when the player now holds video B is dropped, as is any request
        // with a null id or request.
        if (pending == null || pending.request == null || pending.videoId == null || this.controller.player.getVideoParams().videoId == null || !this.controller.player.getVideoParams().videoId.equals(pending.videoId)) {
            if (this.controller.isPreSeekToApiEnabled) {
                this.controller.richVideoPlayerEventBus.dispatchEvent(new AdvancedSeekEvent(-1));
                return;
            }
            return;
        }
        DelayedActionRequest delayedActionRequest = (DelayedActionRequest) pending.request;
        // It is rebuilt with delay 0; in RequestSeekingEventSubscriber a delay of 0 or less takes
        // the immediate seek path, so the request is not scheduled again.
        this.controller.richVideoPlayerEventBus.dispatchEvent(new DelayedActionRequest(delayedActionRequest.seekPosition, delayedActionRequest.playbackPosition, delayedActionRequest.flags, delayedActionRequest.seekReason, 0L));
    }
}
