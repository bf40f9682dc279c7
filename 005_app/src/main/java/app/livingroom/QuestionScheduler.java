package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The timed events of a game by video playback time. The player reports its playback time through
 * onPlaybackTime; an event fires when playback reaches its time and is done once its window has
 * run out, whichever order playback reaches them in (a seek past both runs both).
 */
public final class QuestionScheduler {
    private static final class Entry {
        final long startMs;
        final long windowMs;
        final TimedEventListener listener;
        boolean fired;

        Entry(long startMs, long windowMs, TimedEventListener listener) {
            this.startMs = startMs;
            this.windowMs = windowMs;
            this.listener = listener;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /** Fires listener at playbackTimeMs and ends its window windowMs later. */
    public final synchronized void schedule(long playbackTimeMs, long windowMs, TimedEventListener listener) {
        entries.add(new Entry(playbackTimeMs, windowMs, listener));
    }

    public final synchronized void onPlaybackTime(long playbackTimeMs) {
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            if (!entry.fired && playbackTimeMs >= entry.startMs) {
                entry.fired = true;
                entry.listener.onFire(playbackTimeMs);
            }
            if (entry.fired && playbackTimeMs >= entry.startMs + entry.windowMs) {
                it.remove();
                entry.listener.onTick(0L);
            }
        }
    }

    /** Drops every event not yet done. */
    public final synchronized void clear() {
        entries.clear();
    }
}
