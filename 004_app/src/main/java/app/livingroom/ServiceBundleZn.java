/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 5, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleZn {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleZn(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(5, injectorContext);
    }
}
