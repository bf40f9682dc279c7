package app.livingroom;

/**
 * Plays its player when asked to, by a request event on the bus or by a replay.
 */
public class PlaybackRequestHandler {
    /** The player the requests are for, or null before one is bound. */
    public RichVideoPlayer playbackInfo;

    /**
     * A request meant for another kind of player is dropped unless forced; an unforced request
     * leaves a playing player as it is.
     */
    public void requestPlayback(PlayReason reason, boolean userInitiated, boolean forced, PlayerType playerType) {
        RichVideoPlayer player = this.playbackInfo;
        if (player == null) {
            return;
        }
        if (!forced && (player.isPlaying() || (playerType != null && playerType != player.playerType))) {
            return;
        }
        player.play(reason);
    }
}
