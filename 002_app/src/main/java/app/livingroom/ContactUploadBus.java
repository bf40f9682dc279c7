/*
 * Holds one process-wide list of upload callbacks, created lazily with double-checked locking on
 * the volatile instance, and calls each one's onUploadFinished when notified.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its observers when an upload of the phone's contacts has finished. */
public final class ContactUploadBus {
    private static volatile ContactUploadBus sInstance;

    /**
     * A copy-on-write list lets observers be added or removed while notifyUploadFinished iterates;
     * that loop walks a snapshot, so a callback removed mid-loop still gets this round.
     */
    private final List<FriendFinderUploadCallback> observers = new CopyOnWriteArrayList<>();

    public static ContactUploadBus get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ContactUploadBus.class) {
                if (sInstance == null) {
                    sInstance = new ContactUploadBus();
                }
            }
        }
        return sInstance;
    }

    public final void addObserver(FriendFinderUploadCallback observer) {
        this.observers.add(observer);
    }

    public final void removeObserver(FriendFinderUploadCallback observer) {
        this.observers.remove(observer);
    }

    public final void notifyUploadFinished() {
        for (FriendFinderUploadCallback observer : this.observers) {
            observer.onUploadFinished();
        }
    }
}
