package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of an analytics client; more can be added after the client is built.
 */
public final class ListenerList2 {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
