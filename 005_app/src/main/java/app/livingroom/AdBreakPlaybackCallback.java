/*
 * Ties an ad break's inline player to playback: on the playback-started callback it starts that
 * player, which must be non-null.
 */
package app.livingroom;

/**
 * Starts an ad break's inline player once its playback starts.
 */
public final class AdBreakPlaybackCallback extends PlaybackCallback {
    public final AdBreakActionModule actionModule;
    public final InlineAdPlayer inlinePlayer;
    public final PlayerType playerType;
    public final String videoId;

    public AdBreakPlaybackCallback(AdBreakActionModule actionModule, InlineAdPlayer inlinePlayer, PlayerType playerType, String videoId) {
        this.actionModule = actionModule;
        this.inlinePlayer = inlinePlayer;
        this.playerType = playerType;
        this.videoId = videoId;
    }

    @Override
    public void onPlaybackStarted() {
        // Each playback-started call starts the player again; nothing here guards against repeated
        // calls.
        this.inlinePlayer.start();
    }
}
