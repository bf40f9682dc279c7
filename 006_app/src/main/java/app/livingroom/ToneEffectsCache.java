/*
 * A user-scoped subclass of AbstractInspirationModelCache. It provides the injector that
 * fetchModelIds reads and holds the toneNames list that InspirationToneManager.getToneType fills
 * lazily. getInstance returns one instance per user scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class ToneEffectsCache extends AbstractInspirationModelCache {

    private static UserScopedInjection instanceCache;

    public ScopeSnapshot injector;

    public ImmutableList toneNames;

    private ToneEffectsCache(InjectorContext context) {
        injector = new ScopeSnapshot(1, context);
    }

    public static final ToneEffectsCache getInstance(InjectorContext context) {
        // Locking on the class makes concurrent callers share one obtained injection slot.
        synchronized (ToneEffectsCache.class) {
            UserScopedInjection injection = instanceCache = UserScopedInjection.obtain(instanceCache);
            UserScopedInjection current;
            ToneEffectsCache cache;
            try {
                // A new cache is built only when enter reports that the scope has no instance yet;
                // otherwise the stored value is returned.
                if (injection.enter(context)) {
                    InjectorContext scopedContext = (InjectorContext) instanceCache.getScopeAwareInjector();

                    instanceCache.value = new ToneEffectsCache(scopedContext);
                }

                current = instanceCache;
                cache = (ToneEffectsCache) current.value;
            } catch (Throwable th) {
                // Released on failure as well, and the original throwable is rethrown unchanged.
                instanceCache.release();

                throw th;
            }
            current.release();
            return cache;
        }
    }
}
