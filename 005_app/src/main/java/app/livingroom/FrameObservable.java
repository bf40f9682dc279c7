/*
 * Fans each frame duration out to every registered observer, usually through the shared INSTANCE.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each frame's duration on to the observers added to it. */
public final class FrameObservable implements FrameDataSource {
    public static final FrameObservable INSTANCE = new FrameObservable();

    public final List<FrameDataSource> observers = new CopyOnWriteArrayList<>();

    public final void addObserver(FrameDataSource observer) {
        // Adding the same observer twice keeps one entry, so it hears each frame once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void removeObserver(FrameDataSource observer) {
        observers.remove(observer);
    }

    @Override
    public void onFrame(long durationMs) {
        // The copy-on-write list lets an observer add or remove observers during this loop; the
        // loop still walks the list as it was when it began.
        for (FrameDataSource observer : observers) {
            observer.onFrame(durationMs);
        }
    }
}
