package app.livingroom;

/** What a player's core reports back to its player: its surface being lost. */
public class GrootPlayerCallback {
    public final GrootPlayer player;

    public GrootPlayerCallback(GrootPlayer player) {
        this.player = player;
    }

    /** The core's surface is gone: a player that was playing pauses until it has one again. */
    public void onSurfaceLost() {
        if (player.isPlaying()) {
            player.pause(PlayReason.BY_PLAYER);
        }
    }
}
