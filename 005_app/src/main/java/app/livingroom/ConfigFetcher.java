package app.livingroom;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the avatar editor's config fetches and keeps the callbacks of those still pending, so a
 * screen that goes away can cancel them.
 */
public final class ConfigFetcher {
    public final ScopeSnapshot injector;
    public final Set<EditorConfigFetchCallback> configFetchCallbacks = new CopyOnWriteArraySet<>();

    public ConfigFetcher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(4, injectorContext);
    }

    /** Drops every pending fetch: its callback hears nothing more. */
    public final void cancelAll() {
        Iterator<EditorConfigFetchCallback> iterator = this.configFetchCallbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispose();
        }
        this.configFetchCallbacks.clear();
    }
}
