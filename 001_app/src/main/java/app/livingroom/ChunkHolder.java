package app.livingroom;

/**
 * What a chunk source answers when asked for the next chunk: the chunk, or end of stream, and
 * whether it skipped ahead to the live edge.
 */
public final class ChunkHolder {
    public Chunk chunk;
    public boolean endOfStream;
    public boolean skippedToLiveEdge;

    public final void clear() {
        this.chunk = null;
        this.endOfStream = false;
        this.skippedToLiveEdge = false;
    }
}
