/*
 * Context-scoped holder whose constructor wraps the injector context in a ScopeSnapshot built with
 * 2, held publicly.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ServiceBundleZt {

    public static ContextScopedInjection scopeRegistry;

    public ScopeSnapshot services;

    public ServiceBundleZt(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(2, injectorContext);
    }
}
