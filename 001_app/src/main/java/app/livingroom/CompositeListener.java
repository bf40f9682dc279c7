/*
 * Fans out chunk-loaded and state-change events to listeners kept in a copy-on-write list, so
 * listeners may be added while an event is being handed out.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands every playback event to each of its listeners, in the order they were added. */
public final class CompositeListener implements PlaybackListener3 {
    private final List<PlaybackListener3> listeners = new CopyOnWriteArrayList<>();
    public final ListenerSink sink = new ListenerSink(this);

    /**
     * Null is ignored, and the same listener added twice hears each event twice.
     */
    public final void add(PlaybackListener3 listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void onChunkLoaded(CacheKey3 key, String chunkUri, long bytesLoaded, long loadDurationMs) {
        // Loops over a snapshot of the list, so a listener added mid-loop waits for the next
        // event, and a listener that throws stops the rest.
        for (PlaybackListener3 listener : this.listeners) {
            listener.onChunkLoaded(key, chunkUri, bytesLoaded, loadDurationMs);
        }
    }

    @Override
    public final void onPlaybackStateChanged(CacheKey3 key, String state) {
        for (PlaybackListener3 listener : this.listeners) {
            listener.onPlaybackStateChanged(key, state);
        }
    }
}
