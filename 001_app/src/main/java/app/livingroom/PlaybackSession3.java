/*
 * Gives each playback a process-wide id and its start time, and forwards its engine events to one
 * listener, adding the session's cache key so the listener can tell sessions apart.
 */
package app.livingroom;

/** One playback of a video in the player service, with the listener its events go to. */
public final class PlaybackSession3 {
    /** The id the next session gets. */
    public static int NEXT_ID = 1;

    public final int id;
    public final CacheKey3 key;
    public final String userAgent;
    public final TransportConfig transportConfig;
    public final PlaybackListener3 listener;
    public final ListenerSink analyticsSink;
    public final PlayerClock clock;
    public final int priority;
    public final boolean predictiveDashEnabled;
    public final boolean skipSynchronizedUpdatePriority;
    public final long startTimeMs;

    public PlaybackSession3(CacheKey3 key, String userAgent, TransportConfig transportConfig, PlaybackListener3 listener, ListenerSink analyticsSink, PlayerClock clock, int priority, boolean predictiveDashEnabled, boolean skipSynchronizedUpdatePriority) {
        // The class lock makes the read and the increment of NEXT_ID one step, so two sessions
        // made at once in this constructor cannot get the same id; ids run 1, 2, 3 and wrap
        // negative past Integer.MAX_VALUE.
        synchronized (PlaybackSession3.class) {
            this.id = NEXT_ID++;
        }
        this.key = key;
        this.userAgent = userAgent;
        this.transportConfig = transportConfig;
        this.listener = listener;
        this.analyticsSink = analyticsSink;
        this.clock = clock;
        this.priority = priority;
        this.predictiveDashEnabled = predictiveDashEnabled;
        this.skipSynchronizedUpdatePriority = skipSynchronizedUpdatePriority;
        // PlayerClock.now reads elapsedRealtime, so this counts milliseconds since boot and
        // compares only with other now() readings, not wall time.
        this.startTimeMs = clock.now();
    }

    public final void onChunkLoaded(String chunkUri, long bytesLoaded, long loadDurationMs) {
        this.listener.onChunkLoaded(this.key, chunkUri, bytesLoaded, loadDurationMs);
    }

    public final void setState(String state) {
        this.listener.onPlaybackStateChanged(this.key, state);
    }
}
