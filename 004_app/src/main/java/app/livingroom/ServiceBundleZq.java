/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 6, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleZq {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleZq(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(6, injectorContext);
    }
}
