/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 8, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleZu {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleZu(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(8, injectorContext);
    }
}
