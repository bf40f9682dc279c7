/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 1, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleZk {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleZk(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(1, injectorContext);
    }
}
