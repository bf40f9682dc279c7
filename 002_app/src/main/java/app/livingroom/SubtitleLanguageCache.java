/*
 * User-scoped map from video id to a chosen subtitle language code, with a static time of the last
 * update. The constructor stamps that time. LocaleSelectListener clears the whole map once the
 * time has aged, and then refreshes the stamp on each write.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class SubtitleLanguageCache {
    /**
     * Static, so it is shared by every instance. Building a new instance resets it to the current
     * time.
     */
    public static long lastCacheTime;
    private static UserScopedInjection instanceHolder;
    public ScopeSnapshot provider;
    /**
     * An empty-string value is a stored choice, separate from a key that is missing.
     */
    public java.util.HashMap cache = new java.util.HashMap();

    private SubtitleLanguageCache(InjectorContext injector) {
        this.provider = new ScopeSnapshot(1, injector);
        // Stamps the time at creation, so the first expiry check counts from when the cache was
        // built.
        lastCacheTime = ((TimeSource) ServiceLocator.get(0, 10, this.provider)).now();
    }

    public static final SubtitleLanguageCache getInstance(InjectorContext injector) {
        synchronized (SubtitleLanguageCache.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            SubtitleLanguageCache instance;
            try {
                if (holder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.acquireInjector();
                    instanceHolder.value = new SubtitleLanguageCache(scopedInjector);
                }
                current = instanceHolder;
                instance = (SubtitleLanguageCache) current.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    /**
     * True only when the key is present and maps to "". For example, {v1: ""} gives true, while
     * {v1: "en_US"} or a missing v1 gives false.
     */
    public final boolean isCachedEmpty(String videoId) {
        String language;
        if (!this.cache.containsKey(videoId) || (language = (String) this.cache.get(videoId)) == null || !language.equals("")) {
            return false;
        }
        return true;
    }
}
