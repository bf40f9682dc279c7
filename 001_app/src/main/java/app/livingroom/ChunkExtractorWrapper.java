package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * The extractor of one representation's container: what it has learned from the initialization
 * data so far (the sample formats and the seek map; null until read).
 */
public final class ChunkExtractorWrapper {
    public final int trackType;
    public final Format manifestFormat;
    public Format[] sampleFormats;
    public SeekMap seekMap;

    public ChunkExtractorWrapper(int trackType, Format manifestFormat) {
        this.trackType = trackType;
        this.manifestFormat = manifestFormat;
    }

    public final void onSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    public final void onSampleFormats(Format[] sampleFormats) {
        this.sampleFormats = sampleFormats;
    }
}
