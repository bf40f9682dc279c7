package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

/**
 * The app-wide set of observers that views and plugins join while they are shown and leave when
 * they go: photo views' lifecycle observers, the live status listeners of the video controls.
 */
@Singleton
public class ListenerRegistry2 {
    private static volatile ListenerRegistry2 instance;

    public final List<Object> observers = new CopyOnWriteArrayList<>();

    public static ListenerRegistry2 create(InjectorLike injector) {
        if (instance == null) {
            synchronized (ListenerRegistry2.class) {
                if (instance == null) {
                    instance = new ListenerRegistry2();
                }
            }
        }
        return instance;
    }

    public final void add(Object observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void remove(Object observer) {
        observers.remove(observer);
    }

    public final void register(Object observer) {
        add(observer);
    }

    public final void unregister(Object observer) {
        remove(observer);
    }
}
