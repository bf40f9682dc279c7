package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners in the order they were added, each once; safe to change while it is walked. */
public final class ListenerCollection2 {
    private final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();

    public final void add(Object listener) {
        this.items.addIfAbsent(listener);
    }

    public final void remove(Object listener) {
        this.items.remove(listener);
    }

    public final void clear() {
        this.items.clear();
    }

    public final List<Object> getItems() {
        return this.items;
    }
}
