package app.livingroom;

import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.Map;

/**
 * The videos the app's players show, by video and origin: which player is bound to each, what it
 * logged, and which player was activated last.
 */
public final class VideoStateManager {
    public final ScopeSnapshot injection;
    public final Object playerRegistry;
    public final TextureViewVideoIds textureViewVideoIds = new TextureViewVideoIds();
    public WeakReference activePlayer = new WeakReference(null);
    private final Map<PlayerKey, VideoStateEntry> entries = new HashMap<>();

    public VideoStateManager(InjectorLike injector) {
        this.injection = new ScopeSnapshot(1, injector);
        this.playerRegistry = PlayerRegistry.getInstance(injector);
    }

    public static VideoStateEntry getOrCreateEntry(VideoStateManager manager, PlayerKey key) {
        synchronized (manager.entries) {
            VideoStateEntry entry = manager.entries.get(key);
            if (entry == null) {
                entry = new VideoStateEntry(key);
                manager.entries.put(key, entry);
            }
            return entry;
        }
    }

    public final VideoStateEntry getEntry(String videoId, PlayerOrigin origin) {
        synchronized (entries) {
            return entries.get(new PlayerKey(videoId, origin));
        }
    }

    public final VideoPlaybackState findVideoState(String videoId, PlayerOrigin origin) {
        VideoStateEntry entry = getEntry(videoId, origin);
        return entry == null ? null : entry.state;
    }

    /** The key and entry of the player activated last, or null once that player is gone. */
    public final Pair getActiveEntry() {
        Object active = activePlayer.get();
        if (active == null) {
            return null;
        }
        synchronized (entries) {
            for (Map.Entry<PlayerKey, VideoStateEntry> entry : entries.entrySet()) {
                if (entry.getValue().player.get() == active) {
                    return Pair.create(entry.getKey(), entry.getValue());
                }
            }
        }
        return null;
    }

    /** Keeps where the video was prepared to start, for every origin showing it. */
    public final void setStartPosition(String videoId, int positionMs) {
        synchronized (entries) {
            Iterator<Map.Entry<PlayerKey, VideoStateEntry>> iterator = entries.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<PlayerKey, VideoStateEntry> entry = iterator.next();
                if (videoId != null && videoId.equals(entry.getKey().videoId)) {
                    entry.getValue().startPositionMs = positionMs;
                    entry.getValue().state.positionMs = positionMs;
                }
            }
        }
    }

    /**
     * Keeps the playback state of the video (2 playing, 3 failed) with its details, for every
     * origin showing it.
     */
    public final void updateState(VideoPlayerParams params, short state, Map<String, Object> details) {
        synchronized (entries) {
            for (Map.Entry<PlayerKey, VideoStateEntry> entry : entries.entrySet()) {
                if (params.videoId != null && params.videoId.equals(entry.getKey().videoId)) {
                    VideoPlaybackState playbackState = entry.getValue().state;
                    playbackState.longProperties.put("playback_state", (long) state);
                    if (details != null) {
                        for (Map.Entry<String, Object> detail : details.entrySet()) {
                            playbackState.stringProperties.put(detail.getKey(), String.valueOf(detail.getValue()));
                        }
                    }
                }
            }
        }
    }
}
