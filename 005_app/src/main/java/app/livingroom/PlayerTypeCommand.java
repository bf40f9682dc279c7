package app.livingroom;

/** Tells the sink which kind of player plays the video. */
public final class PlayerTypeCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final PlayerType playerType;

    public PlayerTypeCommand(PlaybackEventSink sink, PlayerType playerType) {
        this.sink = sink;
        this.playerType = playerType;
    }

    @Override
    public final void run() {
        sink.playerType = playerType;
        sink.log("PLAYER_TYPE: %s", playerType);
    }
}
