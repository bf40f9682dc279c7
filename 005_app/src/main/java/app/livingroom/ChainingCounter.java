package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** How many videos were chained in the channel feed, with listeners told of each change. */
public final class ChainingCounter {
    public int count;
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static void notifyChanged(ChainingCounter counter) {
        for (Runnable listener : counter.listeners) {
            listener.run();
        }
    }
}
