package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/** A video shown at an origin: the player bound to it, its logged state and who waits for its bind. */
public final class VideoStateEntry {
    public final AtomicReference key;
    public WeakReference player = new WeakReference(null);
    public final VideoPlaybackState state = new VideoPlaybackState();
    public final CallbackList pendingCallbacks = new CallbackList();
    public int startPositionMs = -1;

    public VideoStateEntry(PlayerKey key) {
        this.key = new AtomicReference(key);
    }

    public final GrootPlayer getPlayer() {
        return (GrootPlayer) player.get();
    }

    /** Its player is still there and playing. */
    public final boolean isActive() {
        GrootPlayer current = getPlayer();
        return current != null && current.isPlaying();
    }
}
