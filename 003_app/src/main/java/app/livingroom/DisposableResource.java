package app.livingroom;

/**
 * Something held until its owner goes away, then released. Whoever holds it may register to hear
 * of its release; a release happens once, and each registered listener hears of it once.
 */
public abstract class DisposableResource {
    public FetchQueue listeners;
    private boolean disposed;

    public final synchronized boolean isDisposed() {
        return this.disposed;
    }

    public final void dispose() {
        FetchQueue registered;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            registered = this.listeners;
            this.listeners = null;
        }
        onDispose();
        if (registered != null) {
            for (Object listener : registered.items) {
                ((DisposableListener) listener).onDisposed(this);
            }
        }
    }

    /** Releases what this holds; runs once, on the first dispose. */
    protected abstract void onDispose();
}
