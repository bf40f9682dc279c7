/*
 * Keeps one EventWatchStatusUpdaterScope per injector context, each holding an
 * APAProviderShape0S0000000 built from that context's scope-aware injector.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class EventWatchStatusUpdaterScope extends ProviderFactory4 {
    private static ContextScopedInjection sScopeStore;
    public final APAProviderShape0S0000000 mProvider;

    private EventWatchStatusUpdaterScope(InjectorContext injectorContext) {
        this.mProvider = new APAProviderShape0S0000000(injectorContext, 1522);
    }

    public static final EventWatchStatusUpdaterScope getInstance(InjectorContext injectorContext) {
        // The class lock guards the shared sScopeStore. A new instance is built only when enter
        // returns true for this context; otherwise the stored value is returned. release runs in
        // finally, even if construction throws.
        synchronized (EventWatchStatusUpdaterScope.class) {
            sScopeStore = ContextScopedInjection.obtain(sScopeStore);
            try {
                if (sScopeStore.enter(injectorContext)) {
                    sScopeStore.value = new EventWatchStatusUpdaterScope((InjectorContext) sScopeStore.getScopeAwareInjector());
                }

                EventWatchStatusUpdaterScope stack = (EventWatchStatusUpdaterScope) sScopeStore.value;
                return stack;
            } finally {
                sScopeStore.release();
            }
        }
    }
}
