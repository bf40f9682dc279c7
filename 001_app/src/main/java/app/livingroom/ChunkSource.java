package app.livingroom;

import java.util.List;

/**
 * Hands a chunked media loader the chunks to load one after another, and hears how each load went.
 */
public interface ChunkSource {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    int getPreferredQueueSize(long playbackPositionUs, List queue);

    void maybeThrowError();

    void onChunkLoadCompleted(Chunk chunk);

    /** True when the source handled the error, so the loader need not fail. */
    boolean onChunkLoadError(Chunk chunk, boolean cancelable, Exception error);

    boolean onTrackChanged(int trackIndex);

    void getNextChunk(MediaChunk previous, long playbackPositionUs, long loadPositionUs, long bufferedDurationUs, ChunkHolder chunkHolder);

    void updateManifest(Manifest manifest, int periodIndex);
}
