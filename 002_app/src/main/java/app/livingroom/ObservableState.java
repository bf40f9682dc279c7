package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * State whose owner is told through changeListener when it changes.
 */
public abstract class ObservableState {
    public Runnable changeListener;
    /** The listeners of the state's owner, such as the composer's mode and format listeners. */
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public final void addListener(Object listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    /** Tells the owner of a change. */
    public final void notifyListeners() {
        if (this.changeListener != null) {
            this.changeListener.run();
        }
    }
}
