package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * A chunk of media samples: the segment it starts at, so the next chunk can follow it.
 */
public abstract class MediaChunk extends Chunk {
    public final long chunkIndex;

    protected MediaChunk(ChunkEventListener eventListener, ChunkDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(eventListener, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        this.chunkIndex = chunkIndex;
    }

    /** The segment number of the chunk that follows this one. */
    public long getNextChunkIndex() {
        return this.chunkIndex + 1L;
    }
}
