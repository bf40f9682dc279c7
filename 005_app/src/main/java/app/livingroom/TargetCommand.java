package app.livingroom;

/** Tells the sink which surface the video is drawn into. */
public final class TargetCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final PlayerSurface2 target;

    public TargetCommand(PlaybackEventSink sink, PlayerSurface2 target) {
        this.sink = sink;
        this.target = target;
    }

    @Override
    public final void run() {
        sink.surfaceTarget = target;
        sink.log("TARGET: %s", target);
    }
}
