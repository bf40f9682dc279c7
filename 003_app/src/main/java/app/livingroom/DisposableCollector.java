/*
 * Collects disposable resources and disposes them together; a resource added after disposeAll is
 * handed to the dispatcher for disposal instead of being kept.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class DisposableCollector {
    private final MainThreadExecutor2 dispatcher;
    public FetchQueue disposables;
    public boolean disposed;

    public DisposableCollector(MainThreadExecutor2 mainThreadExecutor) {
        dispatcher = mainThreadExecutor;
    }

    /**
     * Only the flag is set under the lock, so the resources are disposed outside it; after this
     * point addDisposable no longer appends to the queue.
     */
    public final void disposeAll() {
        synchronized (this) {
            disposed = true;
        }
        if (disposables != null) {
            int size = disposables.size();
            for (int i = 0; i < size; i++) {
                ((DisposableResource) disposables.items.get(i)).dispose();
            }
            disposables.clear();
        }
    }

    public final synchronized void addDisposable(DisposableResource listener) {
        Preconditions.checkNotNull(listener);
        if (disposed) {
            dispatcher.post(new DisposeRunnable(listener));
        } else {
            if (disposables == null) {
                disposables = new FetchQueue();
            }
            disposables.add(listener);
            DisposableListener delayedDisposeListener = new DisposableListener(this);
            // The resource's own lock decides whether it is already disposed. In that case the
            // listener is called below, after that lock is released, instead of being registered.
            boolean alreadyDisposed = false;
            synchronized (listener) {
                if (listener.isDisposed()) {
                    alreadyDisposed = true;
                } else {
                    if (listener.listeners == null) {
                        listener.listeners = new FetchQueue();
                    }
                    listener.listeners.add(delayedDisposeListener);
                }
            }
            if (alreadyDisposed) {
                delayedDisposeListener.onDisposed(listener);
            }
        }
    }
}
