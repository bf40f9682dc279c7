/*
 * Provides one ComposerPublishScope per injector scope, holding the FaceBoxSource obtained for
 * that scope's injector. getInstance locks the class and enters the context-scoped registry. It
 * creates and stores an instance only when enter reports one is needed. The registry is released
 * on both the normal and the exceptional path.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerPublishScope {
    /**
     * Static registry shared by all getInstance calls; it is reassigned from
     * ContextScopedInjection.obtain under the class lock.
     */
    private static ContextScopedInjection instanceRegistry;
    public final FaceBoxSource store;

    private ComposerPublishScope(InjectorContext injectorContext) {
        this.store = FaceBoxSource.get(injectorContext);
    }

    public static final ComposerPublishScope getInstance(InjectorContext injectorContext) {
        ContextScopedInjection scopeHolder;
        synchronized (ComposerPublishScope.class) {
            ComposerPublishScope instance;
            instanceRegistry = ContextScopedInjection.obtain(instanceRegistry);
            try {
                if (instanceRegistry.enter(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceRegistry.getScopeAwareInjector();
                    ComposerPublishScope newInstance = new ComposerPublishScope(scopeInjector);
                    instanceRegistry.value = newInstance;
                }
                scopeHolder = instanceRegistry;
                instance = (ComposerPublishScope) scopeHolder.value;
            } catch (Throwable e) {
                instanceRegistry.release();
                throw e;
            }
            scopeHolder.release();
            return instance;
        }
    }
}
