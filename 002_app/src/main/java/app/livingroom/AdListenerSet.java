package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of an ad break's slot or fetch state. Adding one twice keeps one entry, and a
 * notification pass works on a copy, so a listener may add or remove listeners from its callback.
 */
public final class AdListenerSet<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(T listener) {
        if (listener != null) {
            this.listeners.addIfAbsent(listener);
        }
    }

    public final void removeListener(T listener) {
        this.listeners.remove(listener);
    }

    public final List<T> snapshot() {
        return new ArrayList<>(this.listeners);
    }
}
