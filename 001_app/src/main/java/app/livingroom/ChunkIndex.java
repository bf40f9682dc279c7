package app.livingroom;

import java.util.Arrays;

/**
 * A container's index of its chunks (as a sidx box gives it): each chunk's size, byte offset,
 * duration and start time.
 */
public final class ChunkIndex implements SeekMap {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.length = sizes.length;
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    /** The index of the last chunk starting at or before timeUs; 0 when timeUs is before the first. */
    public final int getChunkIndex(long timeUs) {
        int index = Arrays.binarySearch(this.timesUs, timeUs);
        if (index < 0) {
            index = -(index + 2);
        }
        return Math.max(0, Math.min(index, this.length - 1));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.length == 0 ? 0L : this.timesUs[this.length - 1] + this.durationsUs[this.length - 1];
    }
}
