package app.livingroom;

import android.widget.VideoView;

/**
 * Controls the inline player a video component mounted: play and pause while it is mounted.
 */
public final class InlinePlayerHandler {
    public VideoView videoView;

    public final void play() {
        if (this.videoView != null) {
            this.videoView.start();
        }
    }

    public final void pause() {
        if (this.videoView != null) {
            this.videoView.pause();
        }
    }

    public final boolean isPlaying() {
        return this.videoView != null && this.videoView.isPlaying();
    }
}
