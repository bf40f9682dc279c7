package app.livingroom;

/** Handed to VideoPlayerApi.setPlayerReady: hears when the player is ready to play for the given reason. */
public interface PlayerReadyListener {
    void onPlayerReady(PlayReason playReason);
}
