/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 4, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleZZ {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleZZ(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(4, injectorContext);
    }
}
