/*
 * Hands out TextScope instances through getInstance, which holds the class lock, refreshes the
 * static holder through obtain and releases it whether construction succeeds or throws. Each
 * instance wraps the injector and APA_INT in its public provider.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class TextScope extends ProviderFactory4 {
    private static final int APA_INT = 1536;
    private static ContextScopedInjection instanceHolder;
    public final APAProviderShape0S0000000 provider;

    public static final TextScope getInstance(InjectorContext injector) {
        synchronized (TextScope.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            TextScope instance;
            try {
                // Construction from the scope-aware injector happens only when enter returns true;
                // otherwise the holder's existing value is cast and returned.
                if (instanceHolder.enter(injector)) {
                    InjectorContext scoped = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new TextScope(scoped);
                }
                instance = (TextScope) instanceHolder.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            instanceHolder.release();
            return instance;
        }
    }

    private TextScope(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, APA_INT);
    }
}
