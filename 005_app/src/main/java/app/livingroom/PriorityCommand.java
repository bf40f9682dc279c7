package app.livingroom;

/** Tells the sink the priority the video is played with. */
public final class PriorityCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final int priority;

    public PriorityCommand(PlaybackEventSink sink, int priority) {
        this.sink = sink;
        this.priority = priority;
    }

    @Override
    public final void run() {
        sink.priority = priority;
        sink.log("PRIORITY: %s", priority);
    }
}
