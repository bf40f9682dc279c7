/*
 * Holds a format, its source and a start position in milliseconds, and writes them to the sink as
 * one FORMAT line when run.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.ParcelableFormat;

/** Logs to the sink that the engine switched to another format. */
public final class StartBufferingEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final ParcelableFormat format;
    public final String source;
    public final int startMs;

    public StartBufferingEvent(PlaybackEventSink sink, ParcelableFormat format, String source, int startMs) {
        this.sink = sink;
        this.format = format;
        this.source = source;
        this.startMs = startMs;
    }

    @Override
    public final void run() {
        // A null format logs a null label instead of throwing.
        sink.log("FORMAT: %s from %s at %d ms", format == null ? null : format.fbQualityLabel, source, startMs);
    }
}
