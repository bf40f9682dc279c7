/*
 * A player listener, registered by showPreview while a video is already playing, that starts
 * playback of its media item on the main thread once it runs.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;

public final class PlaybackScaleAnimation extends DelayedPlayerTask {
    public final VideoPreviewController2 owner;
    public final MediaItem mediaItem;

    public PlaybackScaleAnimation(VideoPreviewController2 controller, float startScale, float endScale, MediaItem item) {
        super(startScale, endScale);
        this.owner = controller;
        this.mediaItem = item;
    }

    @Override
    public final void run() {
        PlaybackStartTask task = new PlaybackStartTask(this);
        ((MainThreadExecutor2) ServiceLocator.get(4, 0x464a, this.owner.serviceContext)).execute(task);
        // Removes itself after one run, so the deferred start happens only once.
        this.owner.playerView.removeListener(this);
    }
}
