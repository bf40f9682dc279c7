/*
 * Answers playback questions about a LivingRoomPlayerHost for the synchronizer, reading its rich
 * video player and params afresh on every call and returning -1, null or false when either is
 * absent.
 */
package app.livingroom;

public final class PlayerStateReader {

    public final LivingRoomPlayerHost player;

    public PlayerStateReader(LivingRoomPlayerHost player) {
        this.player = player;
    }

    public int getCurrentPositionMs2() {
        if (player.getRichVideoPlayer() != null) {
            return player.getRichVideoPlayer().getCurrentPositionMs();
        }
        return -1;
    }

    public String getVideoId() {
        if (player.getRichVideoPlayerParams() != null
                && player.getRichVideoPlayerParams().videoParams != null) {
            return player.getRichVideoPlayerParams().videoParams.videoId;
        }
        return null;
    }

    /**
     * False when there is no player or it is already playing; true for a live stream; otherwise
     * the prepared flag decides, so a prepared but stopped recorded video counts.
     */
    public boolean isAutoResumable() {
        if (player.getRichVideoPlayer() == null) {
            return false;
        }
        if (player.getRichVideoPlayer().isPlaying()) {
            return false;
        }
        VideoPlayer2 playbackController =
                player.getRichVideoPlayer().playbackController;
        if (playbackController != null && playbackController.isLiveStream()) {
            return true;
        }
        return player.getRichVideoPlayer().isPrepared();
    }

    public boolean isPaused() {
        RichVideoPlayer rvp = player.getRichVideoPlayer();
        PlayerState2 playerState = rvp != null ? rvp.getPlayerState() : null;
        return playerState == PlayerState2.PAUSED;
    }

    /**
     * A prepared, non-playing player is auto-resumable, so it counts as actively playing here, as
     * does any player that is playing.
     */
    public boolean isActivelyPlaying() {
        if (player.getRichVideoPlayer() == null) {
            return false;
        }
        return isAutoResumable() || player.getRichVideoPlayer().isPlaying();
    }
}
