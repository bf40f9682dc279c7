/*
 * Fans every transfer callback out to a list of listeners, calling each one in list order with the
 * same arguments.
 */
package app.livingroom;

import java.util.Iterator;
import java.util.List;

public final class CompositeUpdateListener implements ResourceTransferCallback {
    private final List listeners;

    public CompositeUpdateListener(List list) {
        // Keeps the caller's list itself, so later changes to that list change who is told.
        this.listeners = list;
    }

    @Override
    public final void onPrepared() {
        // An exception from one listener propagates at once, and the listeners after it are not
        // called; this holds for every callback below.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResourceTransferCallback) it.next()).onPrepared();
        }
    }

    @Override
    public final void onProgress(long j) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResourceTransferCallback) it.next()).onProgress(j);
        }
    }

    @Override
    public final void onFinished() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResourceTransferCallback) it.next()).onFinished();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResourceTransferCallback) it.next()).onFailure(th);
        }
    }

    @Override
    public final void onCancelled() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResourceTransferCallback) it.next()).onCancelled();
        }
    }
}
