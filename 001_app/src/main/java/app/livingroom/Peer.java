package app.livingroom;

import android.os.IBinder;

/**
 * Another process of the app, known through the binder it handed over. Two peers are the same
 * when they share a binder.
 */
public final class Peer {
    public final IBinder binder;
    public final String processName;

    public Peer(IBinder binder, String processName) {
        this.binder = binder;
        this.processName = processName;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Peer && ((Peer) other).binder == this.binder;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.binder);
    }
}
