package app.livingroom;

import com.google.android.exoplayer2.Format;

/** A selector's choice with the buffer and bandwidth levels ("LOW", "HIGH", "UNKNOWN", "NONE") behind it. */
public final class SelectionResult {
    public final Format format;
    public final String bufferLevel;
    public final String bandwidthLevel;

    public SelectionResult(Format format, String bufferLevel, String bandwidthLevel) {
        this.format = format;
        this.bufferLevel = bufferLevel;
        this.bandwidthLevel = bandwidthLevel;
    }
}
