package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * A media chunk of one or more consecutive segments in a container, read by the representation's
 * extractor; its samples are shifted by sampleOffsetUs.
 */
public final class ContainerMediaChunk extends BaseMediaChunk {
    public final long seekTimeUs;
    public final int chunkCount;
    public final long sampleOffsetUs;
    public final ChunkExtractorWrapper extractorWrapper;

    public ContainerMediaChunk(ChunkEventListener eventListener, ChunkDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData,
            long startTimeUs, long endTimeUs, long seekTimeUs, long chunkIndex, int chunkCount, long sampleOffsetUs, ChunkExtractorWrapper extractorWrapper) {
        super(eventListener, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.seekTimeUs = seekTimeUs;
        this.chunkCount = chunkCount;
        this.sampleOffsetUs = sampleOffsetUs;
        this.extractorWrapper = extractorWrapper;
    }

    @Override
    public final long getNextChunkIndex() {
        return this.chunkIndex + this.chunkCount;
    }
}
