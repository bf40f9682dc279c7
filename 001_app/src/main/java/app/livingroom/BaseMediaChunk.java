package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * A media chunk whose samples go to the loader's sample queues.
 */
public abstract class BaseMediaChunk extends MediaChunk {
    protected BaseMediaChunk(ChunkEventListener eventListener, ChunkDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(eventListener, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
    }
}
