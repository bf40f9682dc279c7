package app.livingroom;

/**
 * A streamer that also records the broadcast on the device through recorder: whether it is
 * recording, whether the recording is kept whatever the visibility (forceDvr), where in the
 * broadcast it starts and how long it may last, and the broadcast's visibility.
 */
public class DvrLiveStreamer extends DelegatingStreamer {
    public final DvrRecorder recorder;
    public boolean recording;
    public boolean forceDvr;
    public long startOffsetMs;
    public long maxDurationMs;
    public Integer visibility = VisibilityState.DEFAULT;

    public DvrLiveStreamer(LiveStreamer delegate, DvrRecorder recorder) {
        super(delegate);
        this.recorder = recorder;
    }
}
