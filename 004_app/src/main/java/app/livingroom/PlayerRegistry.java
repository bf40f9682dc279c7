package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The video players alive in the app, held weakly so that a player no screen keeps is let go. It
 * pauses the others when one must play alone, stops and restarts playback for a surface, and tells
 * how far a video has played.
 */
public class PlayerRegistry {
    private static volatile PlayerRegistry sInstance;

    public final ScopeSnapshot injector;
    // The players by the key they registered under, oldest first.
    public final Map<Object, WeakReference> players = new LinkedHashMap<>();
    private final List<WeakReference> stoppedPlayers = new ArrayList<>();
    public PlayReason playReason;
    public boolean playReasonSticky;
    /** The entry of the player that plays alone now. */
    public WeakReference activeRef;

    public PlayerRegistry(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static PlayerRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PlayerRegistry.class) {
                if (sInstance == null) {
                    sInstance = new PlayerRegistry(injector);
                }
            }
        }
        return sInstance;
    }

    /** Pauses every registered player, playing or not, for reason. */
    public final void stopAll(PlayReason reason, boolean keepReason) {
        pauseOthers(this, reason, false, keepReason);
    }

    public final synchronized void register(Object key, Object player) {
        this.players.put(key, new WeakReference<>(player));
    }

    /** The live players, as weak references taken at the time of the call. */
    public static List<WeakReference> snapshot(PlayerRegistry registry, Map<Object, WeakReference> players) {
        synchronized (registry) {
            List<WeakReference> live = new ArrayList<>();
            for (Iterator<WeakReference> it = players.values().iterator(); it.hasNext(); ) {
                WeakReference reference = it.next();
                if (reference.get() == null) {
                    it.remove();
                } else {
                    live.add(reference);
                }
            }
            return live;
        }
    }

    public static List<WeakReference> getPlayerRefs(PlayerRegistry registry, Map<Object, WeakReference> players) {
        return snapshot(registry, players);
    }

    /**
     * Pauses the players that are playing, for reason; with onlyPlaying false the paused ones are
     * told too, so that none starts on its own afterwards.
     */
    public static void pauseOthers(PlayerRegistry registry, PlayReason reason, boolean onlyPlaying, boolean keepReason) {
        for (WeakReference reference : snapshot(registry, registry.players)) {
            Object player = reference.get();
            if (player instanceof RichVideoPlayer && (!onlyPlaying || ((RichVideoPlayer) player).isPlaying())) {
                ((RichVideoPlayer) player).pause(reason);
            }
        }
        if (!keepReason) {
            registry.setPlayReason(reason);
        }
    }

    /** The reason the next playback starts for; a sticky one outlasts that playback. */
    public final void setReason(PlayReason reason, boolean sticky) {
        this.playReason = reason;
        this.playReasonSticky = sticky;
    }

    public final void setPlayReason(PlayReason reason) {
        setReason(reason, false);
    }

    /** Pauses every playing player for reason, to start them again in startPlayback. */
    public final void stopPlayback(PlayReason reason) {
        for (WeakReference reference : snapshot(this, this.players)) {
            Object player = reference.get();
            if (player instanceof RichVideoPlayer && ((RichVideoPlayer) player).isPlaying()) {
                ((RichVideoPlayer) player).pause(reason);
                synchronized (this) {
                    this.stoppedPlayers.add(reference);
                }
            }
        }
    }

    public final void startPlayback(PlayReason reason) {
        List<WeakReference> stopped;
        synchronized (this) {
            stopped = new ArrayList<>(this.stoppedPlayers);
            this.stoppedPlayers.clear();
        }
        for (WeakReference reference : stopped) {
            Object player = reference.get();
            if (player instanceof RichVideoPlayer) {
                ((RichVideoPlayer) player).play(reason);
            }
        }
    }

    /** How many seconds of the video have played in its player, or 0 when no player shows it. */
    public final int getPlaybackTime(String videoId) {
        if (videoId == null) {
            return 0;
        }
        for (WeakReference reference : snapshot(this, this.players)) {
            Object player = reference.get();
            if (player instanceof RichVideoPlayer && videoId.equals(((RichVideoPlayer) player).getVideoId())) {
                return ((RichVideoPlayer) player).getCurrentPositionMs() / 1000;
            }
        }
        return 0;
    }
}
