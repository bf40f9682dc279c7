/*
 * Answers a plugin's playback queries about one video from the player held by the bound
 * InactivePlaybackController. Most queries go through playerFor, which yields that player only
 * when its video id equals the one asked about; otherwise the answer falls back to 0, UNPREPARED,
 * or null for the player type. The origin argument is not read by any query.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Answers a player's plugins where its video stands, from the player bound to the component's
 * playback controller; with none bound, or for another video, it answers 0 and UNPREPARED.
 */
public final class VideoPlaybackStatusProvider implements ComponentAction {
    public final InactivePlaybackController playbackController;
    public final PlaybackCacheConfig playbackCacheConfig;
    /** Whether the component chose the Groot player for its video. */
    public final AtomicBoolean grootEligible = new AtomicBoolean();

    public VideoPlaybackStatusProvider(InactivePlaybackController playbackController, PlaybackCacheConfig playbackCacheConfig) {
        this.playbackController = playbackController;
        this.playbackCacheConfig = playbackCacheConfig;
    }

    private VideoPlayer3 playerFor(String videoId) {
        VideoPlayer3 player = playbackController == null ? null : playbackController.playbackController;
        // A null requested id, or a player on another video, yields null, so a player left on an
        // earlier video does not answer for a new one.
        return player != null && videoId != null && videoId.equals(player.getVideoId()) ? player : null;
    }

    @Override
    public int getPositionMs(String videoId, PlayerOrigin origin) {
        VideoPlayer3 player = playerFor(videoId);
        return player == null ? 0 : player.getCurrentPositionMs();
    }

    @Override
    public int getStartMs(String videoId, PlayerOrigin origin) {
        // The start is reported as 0 whatever the player.
        return 0;
    }

    @Override
    public int getRemainingMs(String videoId, PlayerOrigin origin) {
        VideoPlayer3 player = playerFor(videoId);
        // Clamped at 0, so a position past the duration, for example 12000 of 10000 ms, gives 0
        // rather than -2000.
        return player == null ? 0 : Math.max(0, player.getVideoDurationMs() - player.getCurrentPositionMs());
    }

    @Override
    public int getLivePositionMs(String videoId, PlayerOrigin origin) {
        // The live position is the plain current position.
        return getPositionMs(videoId, origin);
    }

    @Override
    public int getDurationMs(String videoId, PlayerOrigin origin) {
        VideoPlayer3 player = playerFor(videoId);
        return player == null ? 0 : player.getVideoDurationMs();
    }

    @Override
    public PlayerState2 getPlayerState(String videoId, PlayerOrigin origin) {
        VideoPlayer3 player = playerFor(videoId);
        return player == null ? PlayerState2.UNPREPARED : player.getPlayerState();
    }

    @Override
    public PlayerType getPlayerType(String videoId, PlayerOrigin origin) {
        VideoPlayer3 player = playerFor(videoId);
        return player == null ? null : player.getPlayerType();
    }
}
