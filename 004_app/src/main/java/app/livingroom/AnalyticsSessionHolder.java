/*
 * Context-scoped holder built from one injector context, which it uses twice. It wraps the context
 * in a ScopeSnapshot built with 1 and fetches the analytics event factory from
 * AnalyticsClientModule.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class AnalyticsSessionHolder {

    public static ContextScopedInjection scopeRegistry;

    /**
     * Not final, so callers can replace the snapshot after construction.
     */
    public ScopeSnapshot services;

    public final AnalyticsEventFactory3 analyticsSession;

    public AnalyticsSessionHolder(final InjectorContext injectorContext) {
        this.services = new ScopeSnapshot(1, injectorContext);
        this.analyticsSession = AnalyticsClientModule.getAnalyticsEventFactory(injectorContext);
    }
}
