/*
 * Allocator for the fps tracker pool: create fetches a new FpsTracker from the logger's provider
 * snapshot, and recycle stops the tracker's monitor.
 */
package app.livingroom;

public final class TraceFactory extends ObjectAllocator {
    public final InspirationTtrcPerfLogger perfLogger;

    public TraceFactory(InspirationTtrcPerfLogger inspirationTtrcPerfLogger, Class cls) {
        super(cls);
        this.perfLogger = inspirationTtrcPerfLogger;
    }

    @Override
    public final Object create() {
        return (FpsTracker) ServiceLocator.getNew(33147, perfLogger.providers);
    }

    @Override
    public final void recycle(Object obj) {
        ((FpsTracker) obj).monitor.stop();
    }
}
