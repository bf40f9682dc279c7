/*
 * Stores on the sink why the video started playing and writes a log line naming that reason.
 */
package app.livingroom;

/** Tells the sink what first made the video play. */
public final class TriggerCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final PlayReason triggerType;

    public TriggerCommand(PlaybackEventSink sink, PlayReason triggerType) {
        this.sink = sink;
        this.triggerType = triggerType;
    }

    @Override
    public final void run() {
        // The reason is set on the sink before the log call, so the sink already holds it when the
        // line is written.
        sink.triggerType = triggerType;
        sink.log("TRIGGER: %s", triggerType);
    }
}
