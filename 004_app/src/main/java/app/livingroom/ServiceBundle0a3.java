/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 3, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundle0a3 {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundle0a3(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(3, injectorContext);
    }
}
