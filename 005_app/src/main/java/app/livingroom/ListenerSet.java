package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners a controller tells of one kind of change; they may come and go while it tells them. */
public final class ListenerSet {
    public final Set listeners = new CopyOnWriteArraySet();

    public final void add(Object listener) {
        this.listeners.add(listener);
    }

    public final void remove(Object listener) {
        this.listeners.remove(listener);
    }
}
