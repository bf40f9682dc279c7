package app.livingroom;

import com.google.android.exoplayer2.Format;

/**
 * A piece of media a chunk source hands out for loading: its request, the format it is of, why
 * that format was selected, and the time span it covers (unset for initialization data).
 */
public abstract class Chunk {
    public final ChunkEventListener eventListener;
    public final ChunkDataSpec dataSpec;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;

    protected Chunk(ChunkEventListener eventListener, ChunkDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.eventListener = eventListener;
        this.dataSpec = dataSpec;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public final long getDurationUs() {
        return this.endTimeUs - this.startTimeUs;
    }
}
