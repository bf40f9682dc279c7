package app.livingroom;

/**
 * Told when playback is asked for and when the player state changes.
 */
public interface PlayerStateCallback {
    void onPlayerStateChanged(PlayReason playReason, PlayerState playerState);

    void onPlayRequested(PlayReason playReason);
}
