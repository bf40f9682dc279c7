package app.livingroom;

/** Hands the engine's chunk events to a playback session; reporting can be turned off for either kind. */
public final class PlaybackSessionWrapper implements ChunkEventListener {
    public final PlaybackSession3 session;
    public final boolean reportChunks;
    public final boolean reportStateOnly;

    public PlaybackSessionWrapper(PlaybackSession3 session, boolean reportChunks, boolean reportStateOnly) {
        this.session = session;
        this.reportChunks = reportChunks;
        this.reportStateOnly = reportStateOnly;
    }

    @Override
    public final void onChunkLoaded(String chunkUri, long bytesLoaded, long loadDurationMs) {
        if (this.reportChunks && !this.reportStateOnly) {
            this.session.onChunkLoaded(chunkUri, bytesLoaded, loadDurationMs);
        }
    }
}
