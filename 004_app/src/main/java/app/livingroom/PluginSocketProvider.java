/*
 * Keeps one provider per injector context scope: under the class lock the holder is obtained and
 * entered, an instance is built only when enter returns true, the held value is returned, and the
 * holder is released in finally.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PluginSocketProvider extends ProviderFactory4 {
    private static ContextScopedInjection sInstanceHolder;

    private PluginSocketProvider(InjectorContext injector) {
        // Receives the scope-aware injector supplied by the holder in getInstance.
        new APAProviderShape(injector, 1541);
    }

    public static final PluginSocketProvider getInstance(InjectorContext injector) {
        synchronized (PluginSocketProvider.class) {
            sInstanceHolder = ContextScopedInjection.obtain(sInstanceHolder);
            try {
                if (sInstanceHolder.enter(injector)) {
                    sInstanceHolder.value = new PluginSocketProvider((InjectorContext) sInstanceHolder.getScopeAwareInjector());
                }
                PluginSocketProvider instance = (PluginSocketProvider) sInstanceHolder.value;
                return instance;
            } finally {
                sInstanceHolder.release();
            }
        }
    }
}
