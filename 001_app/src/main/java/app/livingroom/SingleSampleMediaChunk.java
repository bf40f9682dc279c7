package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * A media chunk that is one sample as a whole, such as a subtitle segment read without a container.
 */
public final class SingleSampleMediaChunk extends BaseMediaChunk {
    public final int trackType;
    public final Format sampleFormat;

    public SingleSampleMediaChunk(ChunkEventListener eventListener, ChunkDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData,
            long startTimeUs, long endTimeUs, long chunkIndex, int trackType, Format sampleFormat) {
        super(eventListener, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.trackType = trackType;
        this.sampleFormat = sampleFormat;
    }
}
