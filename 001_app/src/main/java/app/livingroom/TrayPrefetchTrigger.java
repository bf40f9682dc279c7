package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the story tray has started prefetching its buckets; the first data change always does.
 */
public final class TrayPrefetchTrigger {
    public final AtomicBoolean prefetchStarted = new AtomicBoolean(false);
    public final ScopeSnapshot injector;

    public TrayPrefetchTrigger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }
}
