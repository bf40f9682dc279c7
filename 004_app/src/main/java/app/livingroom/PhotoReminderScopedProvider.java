/*
 * Provides one PhotoReminderScopedProvider per context scope, built lazily from a scope-aware
 * injector.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PhotoReminderScopedProvider extends ProviderFactory4 {
    private static ContextScopedInjection scopeCache;
    public final APAProviderShape0S0000000 provider;

    private PhotoReminderScopedProvider(InjectorContext injectorContext) {
        this.provider = new APAProviderShape0S0000000(injectorContext, 1528);
    }

    public static final PhotoReminderScopedProvider getInstance(InjectorContext injectorContext) {
        // The class lock serialises access to the shared static scope cache. When enter reports
        // true, a new instance is built from the scope-aware injector and stored; otherwise the
        // stored value is returned. release in finally runs even if construction throws.
        synchronized (PhotoReminderScopedProvider.class) {
            ContextScopedInjection obtain = ContextScopedInjection.obtain(scopeCache);
            scopeCache = obtain;
            PhotoReminderScopedProvider photoReminderScopedProvider;
            try {
                if (obtain.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) scopeCache.getScopeAwareInjector();
                    scopeCache.value = new PhotoReminderScopedProvider(scopedContext);
                }
                photoReminderScopedProvider = (PhotoReminderScopedProvider) scopeCache.value;
            } finally {
                scopeCache.release();
            }
            return photoReminderScopedProvider;
        }
    }
}
