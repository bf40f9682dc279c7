/*
 * Presents a ChunkIndex's parallel arrays as a SegmentIndex whose numbers run from 0 to the chunk
 * count minus one. A segment's time, duration and byte range come from the array slot with the
 * same number, each read through checkIndex. The period duration passed in is ignored throughout.
 */
package app.livingroom;

/**
 * A segment index read from a container's chunk index: segment n is chunk n.
 */
public final class WrappingSegmentIndex implements SegmentIndex {
    public final ChunkIndex chunkIndex;

    public WrappingSegmentIndex(ChunkIndex chunkIndex) {
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final int getSegmentCount(long periodDurationUs) {
        return this.chunkIndex.length;
    }

    @Override
    public final long getSegmentNum(long timeUs, long periodDurationUs) {
        return this.chunkIndex.getChunkIndex(timeUs);
    }

    @Override
    public final long getTimeUs(long segmentNum) {
        return this.chunkIndex.timesUs[checkIndex(segmentNum)];
    }

    @Override
    public final long getDurationUs(long segmentNum, long periodDurationUs) {
        return this.chunkIndex.durationsUs[checkIndex(segmentNum)];
    }

    @Override
    public final SegmentUri getSegmentUrl(long segmentNum) {
        int index = checkIndex(segmentNum);
        // The segment gets no URL of its own, only the byte offset and size of its chunk.
        return new SegmentUri(null, this.chunkIndex.offsets[index], this.chunkIndex.sizes[index]);
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    /**
     * Rejects numbers outside 0 to length minus one; for example, 4 in a 4-chunk index throws "No
     * segment 4 of 4". Because length is an int, any number that passes survives the int cast
     * unchanged.
     */
    private int checkIndex(long segmentNum) {
        if (segmentNum < 0 || segmentNum >= this.chunkIndex.length) {
            throw new SegmentIndexException("No segment " + segmentNum + " of " + this.chunkIndex.length);
        }
        return (int) segmentNum;
    }
}
