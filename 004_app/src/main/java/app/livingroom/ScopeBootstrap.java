/*
 * Creates the context-scoped ScopeBootstrap instance for an injector context. The steps run under
 * the class lock, so concurrent callers cannot interleave the obtain, enter and release sequence.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopeBootstrap {

    public static ContextScopedInjection scopeRegistry;

    public static final void enterScope(InjectorContext injectorContext) {
        synchronized (ScopeBootstrap.class) {
            scopeRegistry = ContextScopedInjection.obtain(scopeRegistry);
            try {
                // A new instance is created and stored only when enter returns true. The finally
                // block runs release even if construction throws.
                if (scopeRegistry.enter(injectorContext)) {
                    scopeRegistry.getScopeAwareInjector();
                    scopeRegistry.value = new ScopeBootstrap();
                }
            } finally {
                scopeRegistry.release();
            }
        }
    }
}
