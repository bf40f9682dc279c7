package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The map's data; each listener runs when it changes. */
public class MapDataSource {
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
