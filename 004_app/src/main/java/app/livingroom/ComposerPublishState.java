/*
 * Per-composer state for the publish confirmation check. It holds a Context for building the
 * dialog, a weak reference to the composer host, the dialogShown flag, and the context-scoped
 * intercept config listing disclosure tags and affiliate links. The config is obtained under a
 * lock on ComposerInterceptConfig.class through that class's static registry. It is created only
 * when enter reports the scope needs a value, and the registry is released on success and on
 * rethrown failure alike.
 */
package app.livingroom;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ComposerPublishState {
    public final Context context;
    public final WeakReference composerRef;
    /**
     * Starts false; ComposerPublishController sets it true just before showing the confirmation
     * dialog.
     */
    public boolean dialogShown;
    public final ComposerInterceptConfig pagesConfig;

    public ComposerPublishState(InjectorContext injectorContext, ComposerHost2 composerHost) {
        this.context = ContextProvider2.getInstance(injectorContext);
        ContextScopedInjection scopeHolder;
        // Obtain the context-scoped intercept config
        synchronized (ComposerInterceptConfig.class) {
            ComposerInterceptConfig config;
            ComposerInterceptConfig.scopeRegistry = ContextScopedInjection.obtain(ComposerInterceptConfig.scopeRegistry);
            try {
                if (ComposerInterceptConfig.scopeRegistry.enter(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) ComposerInterceptConfig.scopeRegistry
                            .getScopeAwareInjector();
                    ComposerInterceptConfig newValue = new ComposerInterceptConfig(scopeInjector,
                            ConfigProvider.getInstance(scopeInjector));
                    ComposerInterceptConfig.scopeRegistry.value = newValue;
                }
                scopeHolder = ComposerInterceptConfig.scopeRegistry;
                config = (ComposerInterceptConfig) scopeHolder.value;
            } catch (Throwable e) {
                ComposerInterceptConfig.scopeRegistry.release();
                throw e;
            }
            scopeHolder.release();
            this.pagesConfig = config;
        }
        this.composerRef = new WeakReference(composerHost);
    }
}
