/*
 * One process-wide bus passes a page creation id to each registered listener when a cover photo is
 * set. get creates that single instance lazily with double-checked locking and ignores its
 * injector argument.
 */
package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the cover photo steps on screen that a flow's cover photo is saved on its page. */
public final class LifecycleBus {
    private static volatile LifecycleBus instance;

    /**
     * Copy-on-write means notifying walks a snapshot, so a listener may add or remove itself
     * during a callback without an error; addIfAbsent keeps a listener from being registered
     * twice.
     */
    private final CopyOnWriteArrayList<ScopeListener> listeners = new CopyOnWriteArrayList<>();

    public static LifecycleBus get(InjectorLike injector) {
        if (instance == null) {
            synchronized (LifecycleBus.class) {
                if (instance == null) {
                    instance = new LifecycleBus();
                }
            }
        }
        return instance;
    }

    public void add(ScopeListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void remove(ScopeListener listener) {
        this.listeners.remove(listener);
    }

    public void notifyCoverPhotoSet(String pageCreationUuid) {
        for (ScopeListener listener : this.listeners) {
            listener.onCoverPhotoSet(pageCreationUuid);
        }
    }
}
