/*
 * Reacts to player state changes for a video player controller. It resets the view through the
 * controller's weakly held callbacks if they are still reachable and clears the pending play and
 * pause requests. Then it logs the new playback state for the active video. Play requests need no
 * action here.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class VideoPlaybackStateListener implements PlayerStateCallback {
    public final VideoPlayerController playerController;

    public VideoPlaybackStateListener(VideoPlayerController videoPlayerController) {
        this.playerController = videoPlayerController;
    }

    @Override
    public final void onPlayerStateChanged(PlayReason playReason, PlayerState playerState) {
        VideoPlayerController videoPlayerController = this.playerController;
        ChannelFeedViewResetter controllerCallbacks = null;
        // A cleared or absent reference skips the view reset, but the requests below are still
        // cleared.
        WeakReference weakReference = videoPlayerController.callbacksRef;
        if (weakReference != null) {
            controllerCallbacks = (ChannelFeedViewResetter) weakReference.get();
        }
        if (controllerCallbacks != null) {
            controllerCallbacks.resetViewState();
        }
        videoPlayerController.isPlayRequested = false;
        videoPlayerController.isPauseRequested = false;
        videoPlayerController.pendingRequest = null;
        // With no active video, nothing is logged.
        VideoOnDisplayListener activeVideo = VideoPlayerController.getActiveVideo(videoPlayerController);
        if (activeVideo != null) {
            int i = playerState.positionMs;
            boolean z = !playerState.paused;
            // A video with a known length and no time left has ended.
            boolean z2 = !(playerState.durationMs > 0 && playerState.remainingTimeMs <= 0);
            // For example, duration 60000 with 0 ms remaining makes z2 false, while a duration of
            // 0 leaves it true whatever time remains.
            VideoDefinition videoDefinition = VideoDefinition.DEFAULT;
            // Logs position, the not-ended flag and the playing flag, with the default video
            // definition and the controller's logging source.
            PlaybackStateLogger.logPlaybackState(activeVideo.getRichVideoPlayer(), i, z2, z, videoDefinition, VideoPlayerController.getLoggingSource(videoPlayerController));
        }
    }

    @Override
    public final void onPlayRequested(PlayReason playReason) {
    }
}
