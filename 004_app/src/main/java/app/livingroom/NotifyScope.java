/*
 * Hands out NotifyScope instances through getInstance, which runs under the class lock, refreshes
 * the static holder through obtain and releases it on both the normal and the throwing path. Each
 * instance wraps the injector and APA_INT in its public provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class NotifyScope extends ProviderFactory4 {
    private static final int APA_INT = 1543;
    private static ContextScopedInjection instanceHolder;
    public final APAProviderShape0S0000000 provider;

    public static final NotifyScope getInstance(InjectorContext injector) {
        synchronized (NotifyScope.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            NotifyScope instance;
            try {
                // A new instance is built from the scope-aware injector only when enter returns
                // true; otherwise the value already in the holder is returned.
                if (instanceHolder.enter(injector)) {
                    InjectorContext scoped = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new NotifyScope(scoped);
                }
                instance = (NotifyScope) instanceHolder.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
            return instance;
        }
    }

    private NotifyScope(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, APA_INT);
    }
}
