package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 * Instant search: results fetched while the user still types. It keeps the search session id each
 * typed query was prefetched under, keyed by RequestKeyBuilder, so the results page can take the
 * prefetched answer over.
 */
public final class InstantSearchSession {
    public final Object config;
    public final Provider responderProvider;
    private final Map<String, String> cachedSids = new ConcurrentHashMap<>();
    private volatile Boolean enabled;

    public InstantSearchSession(InjectorContext injector) {
        this.config = new InstantSearchConfig(MobileConfigProvider.getInstance(injector));
        this.responderProvider = new Provider() {
            @Override
            public Object get() {
                return InstantSearchPrefetcher.getInstance(injector);
            }
        };
    }

    /** Whether instant search runs; until it is switched, the caller's default answers. */
    public final boolean isEnabled(boolean defaultValue) {
        Boolean value = this.enabled;
        return value != null ? value : defaultValue;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The session id a query was prefetched under, or null. */
    public final String getCachedSid(String key) {
        return key == null ? null : this.cachedSids.get(key);
    }

    public final void cacheSid(String key, String sid) {
        if (sid == null) {
            this.cachedSids.remove(key);
        } else {
            this.cachedSids.put(key, sid);
        }
    }
}
