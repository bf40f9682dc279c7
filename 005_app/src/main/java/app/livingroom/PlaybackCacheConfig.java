package app.livingroom;

import android.util.Pair;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's store of video players: one PluginRequest for each video and player origin, holding
 * the player that plays it and what its plugins share, the rendering stats gathered about it, the
 * active session, and the transition that hands a player from one surface on to the next. A
 * session's cache key is its session id.
 */
public final class PlaybackCacheConfig {
    private static volatile PlaybackCacheConfig instance;

    public final InjectorLike injector;
    public final VisibleVideoTracker visibleVideoTracker = new VisibleVideoTracker();
    public WeakReference<GrootPlayer> activePlayerRef = new WeakReference<>(null);
    /** While off, players are not kept for reuse: released sessions are dropped at once. */
    public boolean cacheEnabled = true;
    /** The playing state of each video shown by an attached player, by video id and origin. */
    public final java.util.Map<String, VideoState> videoStates = new java.util.HashMap<>();

    private final Map<String, PluginRequest> requests = new LinkedHashMap<>();
    private final Map<String, CoverImageStats> stats = new HashMap<>();
    private final Map<String, Integer> startPositions = new HashMap<>();
    private final Set<GrootPlayer> attachedPlayers = Collections.newSetFromMap(new WeakHashMap<GrootPlayer, Boolean>());
    private Pair<PlayerSessionKey, PluginRequest> activeSession;
    private Pair<PlayerSessionKey, PluginRequest> transitionEntry;
    private boolean transitioning;

    public PlaybackCacheConfig(InjectorLike injector) {
        this.injector = injector;
    }

    public final synchronized VideoState getState(String videoId, PlayerOrigin origin) {
        String key = videoId + "|" + origin;
        VideoState state = videoStates.get(key);
        if (state == null) {
            state = new VideoState();
            videoStates.put(key, state);
        }
        return state;
    }

    /** The attached player of the video, else the one it last had; null for none. */
    public final synchronized AttachedVideoPlayer findPlayer(String videoId, PlayerOrigin origin) {
        VideoState state = videoStates.get(videoId + "|" + origin);
        if (state == null) {
            return null;
        }
        return state.getPlayer() != null ? state.getPlayer() : state.fallbackPlayer.get();
    }

    /** Keeps the position the video was left at, for every origin it was shown in. */
    public final synchronized void savePosition(String videoId, int positionMs) {
        for (java.util.Map.Entry<String, VideoState> entry : videoStates.entrySet()) {
            if (entry.getKey().startsWith(videoId + "|")) {
                entry.getValue().positionMs = positionMs;
            }
        }
    }

    public static PlaybackCacheConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PlaybackCacheConfig.class) {
                if (instance == null) {
                    instance = new PlaybackCacheConfig(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public static PlaybackCacheConfig fromInjector(InjectorLike injector) {
        return getInstance(injector);
    }

    private static String keyOf(String videoId, Object origin) {
        return videoId + "|" + origin;
    }

    /** The record for the video and origin, or null when there is none. */
    public final synchronized PluginRequest find(String videoId, Object origin) {
        return requests.get(keyOf(videoId, origin));
    }

    public final PluginRequest getPluginRequest(String videoId, Object origin) {
        return find(videoId, origin);
    }

    public final PluginRequest getSession(String videoId, PlayerOrigin origin) {
        return find(videoId, origin);
    }

    /** The record for the video and origin, made when there is none yet. */
    public final synchronized PluginRequest obtainRequest(String videoId, PlayerOrigin origin) {
        String key = keyOf(videoId, origin);
        PluginRequest request = requests.get(key);
        if (request == null || request.released.get()) {
            request = new PluginRequest(videoId, origin, UUID.randomUUID().toString());
            requests.put(key, request);
        }
        return request;
    }

    public final PluginRequest createRequest(String videoId, PlayerOrigin origin) {
        return obtainRequest(videoId, origin);
    }

    public final PluginRequest getCacheEntry(String videoId, PlayerOrigin origin) {
        return obtainRequest(videoId, origin);
    }

    /** The slot that holds the player of the video and origin; empty until a player binds. */
    public final AtomicReference getOrCreate(String videoId, PlayerOrigin origin) {
        return obtainRequest(videoId, origin).playerRef;
    }

    public final AtomicReference getPlayerHolder(String videoId, PlayerOrigin origin) {
        return getOrCreate(videoId, origin);
    }

    public final GrootPlayer getPlayer(String videoId, Object origin) {
        PluginRequest request = find(videoId, origin);
        return request == null ? null : request.getPlayer();
    }

    public final GrootPlayer getPlayerForParams(String videoId, PlayerOrigin origin) {
        return getPlayer(videoId, origin);
    }

    public final GrootPlayer getOrCreatePlayer(String videoId, PlayerOrigin origin) {
        return (GrootPlayer) getOrCreate(videoId, origin).get();
    }

    /** The player of the video in the session with that id. */
    public final synchronized GrootPlayer getPlayerFor(String sessionId, String videoId) {
        for (PluginRequest request : requests.values()) {
            if (request.cacheKey.equals(sessionId) && request.videoId != null && request.videoId.equals(videoId)) {
                return request.getPlayer();
            }
        }
        return null;
    }

    /** Whether the session with that key still holds a player, or, when it may be released, is known at all. */
    public final synchronized boolean isPlaybackCached(String cacheKey, boolean includeReleased) {
        for (PluginRequest request : requests.values()) {
            if (request.cacheKey.equals(cacheKey)) {
                return includeReleased || request.getPlayer() != null;
            }
        }
        return false;
    }

    /**
     * Starts the session of a player on a surface: its record holds the player, the params and the
     * rest the plugins share, and it becomes the active session.
     */
    public final synchronized PluginRequest createSession(GrootPlayer player, RichVideoPlayerParams richParams, VideoPlayerParams params, TextureViewProvider textureViewProvider, PlayerOrigin origin, Object story, Object media, PlayerType playerType, Object infoLevel, Object playerExtras, Object handler, boolean grootEligible, CoverImageStats validationData) {
        String videoId = params != null ? params.videoId : null;
        PluginRequest request = obtainRequest(videoId, origin);
        request.playerRef.set(player);
        request.putExtra(RichVideoPlayerParams.class, richParams);
        request.putExtra(VideoPlayerParams.class, params);
        request.putExtra(TextureViewProvider.class, textureViewProvider);
        request.putExtra(PlayerType.class, playerType);
        request.putExtra(CoverImageStats.class, validationData);
        request.extras.put("story", story);
        request.extras.put("media", media);
        request.extras.put("info_level", infoLevel);
        request.extras.put("player_extras", playerExtras);
        request.extras.put("handler", handler);
        request.extras.put("groot_eligible", grootEligible);
        if (validationData != null && videoId != null) {
            stats.put(keyOf(videoId, origin), validationData);
        }
        activeSession = Pair.create(new PlayerSessionKey(videoId, origin), request);
        activePlayerRef = new WeakReference<>(player);
        return request;
    }

    public final synchronized Pair getActiveSession() {
        return activeSession;
    }

    /** Ends the active session; its player's position is kept as the video's start position. */
    public final synchronized void releaseSession() {
        if (activeSession == null) {
            return;
        }
        PluginRequest request = activeSession.second;
        GrootPlayer player = request.getPlayer();
        if (player != null && request.videoId != null) {
            startPositions.put(request.videoId, player.getCurrentPositionMs());
        }
        request.released.set(true);
        if (!cacheEnabled) {
            requests.remove(keyOf(request.videoId, request.playerOrigin));
        }
        activeSession = null;
        activePlayerRef = new WeakReference<>(null);
    }

    public final synchronized ImmutableList getSessions() {
        ImmutableList.Builder sessions = ImmutableList.builder();
        for (PluginRequest request : requests.values()) {
            if (!request.released.get()) {
                sessions.add(request);
            }
        }
        return sessions.build();
    }

    /** Where a video starts again on a new surface; 0 when it never played. */
    public final synchronized int getStartPosition(String videoId) {
        Integer position = startPositions.get(videoId);
        return position == null ? 0 : position;
    }

    /** Whether the player was attached to a surface before; mark records this attach. */
    public final synchronized boolean isPlayerReused(GrootPlayer player, boolean mark) {
        boolean reused = attachedPlayers.contains(player);
        if (mark) {
            attachedPlayers.add(player);
        }
        return reused;
    }

    public final synchronized CoverImageStats getCoverImageStats(String videoId, PlayerOrigin origin) {
        return stats.get(keyOf(videoId, origin));
    }

    public final synchronized CoverImageStats getOrCreateStats(String videoId, PlayerOrigin origin) {
        String key = keyOf(videoId, origin);
        CoverImageStats holder = stats.get(key);
        if (holder == null) {
            holder = new CoverImageStats();
            stats.put(key, holder);
        }
        return holder;
    }

    public final CoverImageStats createValidationHolder(String videoId, PlayerOrigin origin) {
        return getOrCreateStats(videoId, origin);
    }

    /** While on, the active session is the one whose player the next surface takes over. */
    public final synchronized void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
        this.transitionEntry = transitioning ? activeSession : null;
    }

    public final synchronized Pair getTransitionEntry() {
        return transitioning ? transitionEntry : null;
    }

    /** The player leaves the record it was taken from, which no longer plays it. */
    public static void consumeTransition(PluginRequest request) {
        request.playerRef.set(null);
        request.released.set(true);
    }

    /** Ends a running transition; false when none ran. */
    public final synchronized boolean finishTransition() {
        boolean wasTransitioning = transitioning;
        transitioning = false;
        transitionEntry = null;
        return wasTransitioning;
    }

    /** Drops every record and stat: no player is kept for reuse. */
    public final synchronized void reset() {
        for (PluginRequest request : requests.values()) {
            request.released.set(true);
        }
        requests.clear();
        stats.clear();
        startPositions.clear();
        activeSession = null;
        transitionEntry = null;
        transitioning = false;
        activePlayerRef = new WeakReference<>(null);
    }
}
