package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/** A player kept apart from the view that shows its video. */
public abstract class AttachedVideoPlayer {
    public final AtomicBoolean isCompleted = new AtomicBoolean();

    public abstract RichVideoPlayerParams getRichVideoPlayerParams();

    public abstract String getVideoId();

    public abstract int getCurrentPositionMs();

    public abstract int getStartPositionMs();

    public abstract int getVideoDurationMs();

    public abstract VideoInfo getVideoInfo();

    public abstract float getPlaybackRate();

    public abstract long getBufferedPositionMs();

    /** What the player knows of its video. */
    public static final class VideoInfo {
        public final int durationMs;

        public VideoInfo(int durationMs) {
            this.durationMs = durationMs;
        }
    }
}
