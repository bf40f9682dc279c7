/*
 * Reports eligibility only when two conditions both hold: the supplier's settings are enabled, and
 * a gatekeeper boolean fetched through the service locator is true.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class EligibilityChecker {

    public static ContextScopedInjection scopeRegistry;
    private ScopeSnapshot services;

    public EligibilityChecker(final InjectorContext context) {
        this.services = new ScopeSnapshot(1, context);
    }

    public final boolean isEligible(final ConfigurationSupplier supplier) {
        // The && short-circuits, so the gatekeeper is never looked up when settings are disabled.
        // A null supplier or configuration throws NullPointerException.
        return supplier.getConfiguration().settings.enabled &&
                ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.services))
                .readBoolean(2306129526482147696L);
    }
}
