package app.livingroom;

import android.content.Context;

import java.util.ArrayDeque;

/** The latest entries seen in a carousel session, at most maxSize, the oldest dropped first. */
public final class PageViewTracker {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public Context context;
    public int maxSize;

    public void track(String entry) {
        entries.addLast(entry);
        while (maxSize > 0 && entries.size() > maxSize) {
            entries.removeFirst();
        }
    }

    public void reset() {
        entries.clear();
    }
}
