package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the instant search prefetches in flight, by source and key; a prefetch is dropped once
 * its results page takes it over or its source is cancelled.
 */
public final class InstantSearchPrefetcher {
    private static volatile InstantSearchPrefetcher sInstance;

    public final ScopeSnapshot scope;
    private final Set<String> prefetched = Collections.synchronizedSet(new HashSet<String>());

    public InstantSearchPrefetcher(InjectorContext injector) {
        this.scope = new ScopeSnapshot(4, injector);
    }

    public static InstantSearchPrefetcher getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (InstantSearchPrefetcher.class) {
                if (sInstance == null) {
                    sInstance = new InstantSearchPrefetcher(injector.getApplicationInjector() != null ? injector.getApplicationInjector() : injector);
                }
            }
        }
        return sInstance;
    }

    private static String keyOf(InstantSearchSource source, String key) {
        return StringUtil2.concat(source.name(), ":", key);
    }

    public final void markPrefetched(InstantSearchSource source, String key) {
        this.prefetched.add(keyOf(source, key));
    }

    public final boolean isPrefetched(InstantSearchSource source, String key) {
        return this.prefetched.contains(keyOf(source, key));
    }

    /** Drops every prefetch of the source. */
    public final void cancel(InstantSearchSource source) {
        String prefix = source.name() + ":";
        synchronized (this.prefetched) {
            this.prefetched.removeIf(entry -> entry.startsWith(prefix));
        }
    }
}
