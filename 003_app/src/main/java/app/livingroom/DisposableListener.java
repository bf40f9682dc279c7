package app.livingroom;

/**
 * Drops a released item from its collector, so the collector holds only live ones.
 */
public final class DisposableListener {
    public final DisposableCollector collector;

    public DisposableListener(DisposableCollector disposableCollector) {
        this.collector = disposableCollector;
    }

    public final void onDisposed(DisposableResource listener) {
        synchronized (this.collector) {
            if (this.collector.disposables != null) {
                this.collector.disposables.remove(listener);
            }
        }
    }
}
