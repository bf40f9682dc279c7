/*
 * Keeps up to MAX_TRACKED ids in one static deque for the whole process, with every access
 * synchronized on the class.
 */
package app.livingroom;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Remembers the stickers shown most recently, newest first, without repeats. */
public final class StickerTracker {
    public static final int MAX_TRACKED = 50;
    private static final Deque<String> recent = new ArrayDeque<>();

    private StickerTracker() {
    }

    public static synchronized void track(String stickerId) {
        if (stickerId == null) {
            return;
        }
        // Removing first moves a repeated id to the front rather than listing it twice; the oldest
        // is dropped past 50.
        recent.remove(stickerId);
        recent.addFirst(stickerId);
        if (recent.size() > MAX_TRACKED) {
            recent.removeLast();
        }
    }

    public static synchronized List<String> getRecent() {
        // Returns a copy, so callers can read it without holding the lock.
        return new ArrayList<>(recent);
    }
}
