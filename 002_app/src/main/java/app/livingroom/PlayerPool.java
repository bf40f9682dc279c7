package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The floating watch-and-scroll player kept on screen while the user scrolls on: found among the
 * registered players, it blocks inline autoplay while it plays and hands its position to the player
 * that takes the video over.
 */
public class PlayerPool {
    private static volatile PlayerPool sInstance;

    private volatile PlayerRegistry registry;

    public PlayerPool(InjectorLike injector) {
        this.registry = PlayerRegistry.getInstance(injector);
    }

    public static PlayerPool getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PlayerPool.class) {
                if (sInstance == null) {
                    sInstance = new PlayerPool(injector);
                }
            }
        }
        return sInstance;
    }

    /** Looks for the floating player among this registry's players from now on. */
    public final void attach(PlayerRegistry playerRegistry) {
        this.registry = playerRegistry;
    }

    /** The registered player running as the watch-and-scroll player, or null when none is up. */
    public final RichVideoPlayer getActivePlayer() {
        PlayerRegistry playerRegistry = this.registry;
        if (playerRegistry == null) {
            return null;
        }
        for (WeakReference reference : PlayerRegistry.snapshot(playerRegistry, playerRegistry.players)) {
            Object player = reference.get();
            if (player instanceof RichVideoPlayer) {
                PlayerType type = ((RichVideoPlayer) player).getPlayerType();
                if (type == PlayerType.WATCH_AND_SCROLL || type == PlayerType.WATCH_AND_SCROLL_APP_BACKGROUND) {
                    return (RichVideoPlayer) player;
                }
            }
        }
        return null;
    }

    public final boolean hasActivePlayer() {
        return getActivePlayer() != null;
    }

    /** Whether a floating player is up. */
    public final boolean isAvailable() {
        return hasActivePlayer();
    }

    /** The floating player, for a new play to pause. */
    public final RichVideoPlayer getAvailablePlayer() {
        return getActivePlayer();
    }

    /** A floating player that is not playing may be taken over by another play. */
    public final boolean canReuse() {
        RichVideoPlayer player = getActivePlayer();
        return player != null && !player.isPlaying();
    }

    /** The user is scrolling on with the floating player up. */
    public final boolean isScrolling() {
        return hasActivePlayer();
    }

    public final boolean isPaused() {
        RichVideoPlayer player = getActivePlayer();
        return player == null || !player.isPlaying();
    }
}
