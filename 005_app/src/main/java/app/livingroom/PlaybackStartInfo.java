package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/** Learns when the player has bound the params it was started with, and when. */
public final class PlaybackStartInfo implements BindCallback {
    public final long startedAtMs = System.currentTimeMillis();
    public volatile VideoPlayerParams boundParams;
    public volatile long boundAtMs = -1;

    @Override
    public final void onVideoBound(VideoPlayerParams videoPlayerParams) {
        this.boundParams = videoPlayerParams;
        this.boundAtMs = System.currentTimeMillis();
    }
}
