package app.livingroom;

/** Told of each media chunk the engine loads for a playback. */
public interface ChunkEventListener {
    void onChunkLoaded(String chunkUri, long bytesLoaded, long loadDurationMs);
}
