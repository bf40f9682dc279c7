package app.livingroom;

/** The streamer that sends a broadcast over RTMP through delegate; tag names it in performance markers. */
public class RtmpLiveStreamer extends DelegatingStreamer {
    public final String tag;

    public RtmpLiveStreamer(LiveStreamer delegate, String tag) {
        super(delegate);
        this.tag = tag;
    }
}
