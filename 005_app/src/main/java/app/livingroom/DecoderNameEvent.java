package app.livingroom;

/** Logs to the sink that the engine picked a decoder. */
public final class DecoderNameEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final String decoderName;

    public DecoderNameEvent(PlaybackEventSink sink, String decoderName) {
        this.sink = sink;
        this.decoderName = decoderName;
    }

    @Override
    public final void run() {
        sink.log("DECODER: %s", decoderName);
    }
}
