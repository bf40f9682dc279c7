package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One session of watching a video: its length, the spans of it that were watched and those
 * watched with the sound on, and the time spent on it.
 */
public final class ViewSession {
    /** A span of the video, from and to a position in milliseconds. */
    public static final class Span {
        public final long startMs;
        public final long endMs;

        public Span(long startMs, long endMs) {
            this.startMs = startMs;
            this.endMs = endMs;
        }

        public long getLengthMs() {
            return Math.max(0, endMs - startMs);
        }
    }

    // The length of the video in milliseconds.
    public final AtomicLong volume = new AtomicLong();
    public final List<Span> viewEvents = new ArrayList<>();
    public final List<Span> soundOnEvents = new ArrayList<>();
    public long timeSpentMs;
}
