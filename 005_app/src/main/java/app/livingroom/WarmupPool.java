package app.livingroom;

import android.util.LruCache;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

/** The warm-up requests waiting for the player service, by video id; the oldest fall out first. */
public final class WarmupPool {
    public final LruCache<String, VideoPlayRequest> entries;

    public WarmupPool(int maxSize) {
        this.entries = new LruCache<>(maxSize);
    }
}
