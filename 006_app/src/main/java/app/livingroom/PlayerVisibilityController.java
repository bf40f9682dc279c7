package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What an overlay over a video needs to hold its playback: the app's store of players, where the
 * video's player is found by its id and origin, and, while the player is turned off, the
 * component's playback controller that stands in for it.
 */
public final class PlayerVisibilityController {
    public final PlaybackCacheConfig playerManager;
    public final InactivePlaybackController playbackController;
    /** Whether the video plays in its own player; while off, playbackController drives it. */
    public final AtomicBoolean playerEnabled;

    public PlayerVisibilityController(PlaybackCacheConfig playerManager, InactivePlaybackController playbackController, boolean playerEnabled) {
        this.playerManager = playerManager;
        this.playbackController = playbackController;
        this.playerEnabled = new AtomicBoolean(playerEnabled);
    }
}
