package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * A chunk of a representation's initialization data (and index, when adjacent), read by its
 * extractor to learn the sample formats and seek map.
 */
public final class InitializationChunk extends Chunk {
    public final ChunkExtractorWrapper extractorWrapper;

    public InitializationChunk(ChunkEventListener eventListener, ChunkDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, ChunkExtractorWrapper extractorWrapper) {
        super(eventListener, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, TimeUtil.TIME_UNSET, TimeUtil.TIME_UNSET);
        this.extractorWrapper = extractorWrapper;
    }
}
