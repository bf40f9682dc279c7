/*
 * Hands out ShareScope instances through getInstance, which runs under the class lock, refreshes
 * the static holder through obtain and releases it whether construction succeeds or throws.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ShareScope extends ProviderFactory4 {
    private static final int APA_INT = 1544;
    private static ContextScopedInjection instanceHolder;

    public static final ShareScope getInstance(InjectorContext injector) {
        synchronized (ShareScope.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ShareScope instance;
            try {
                // A new instance is built from the scope-aware injector only when enter returns
                // true; otherwise the value already in the holder is returned.
                if (instanceHolder.enter(injector)) {
                    InjectorContext scoped = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new ShareScope(scoped);
                }
                instance = (ShareScope) instanceHolder.value;
            } catch (Throwable th) {
                // Release comes before the rethrow, and the throwable propagates unchanged.
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
            return instance;
        }
    }

    private ShareScope(InjectorContext injector) {
        new APAProviderShape0S0000000(injector, APA_INT);
    }
}
