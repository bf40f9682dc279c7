/*
 * Holds the lifecycle listener set and posts a release dispatch to the main thread when listeners
 * exist; cloning is refused.
 */
package app.livingroom;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LifecycleNotifier {
    /**
     * The copy-on-write set ignores duplicate registrations and lets main-thread dispatch tasks
     * iterate while other threads change the set.
     */
    public CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final void notifyListeners() {
        // When the set is empty, nothing is posted.
        if (!listeners.isEmpty()) {
            MainThreadPoster.post(new ReleaseLifecycleDispatch(this));
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException(
                "CameraLifecycleNotifier is a singleton and cannot be cloned!");
    }
}
