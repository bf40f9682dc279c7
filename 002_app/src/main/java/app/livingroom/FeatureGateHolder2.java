/*
 * Singleton that answers one gatekeeper check: isFeatureEnabled fetches a GatekeeperStore through
 * its ScopeSnapshot on each call and asks it about one fixed id.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeatureGateHolder2 {
    public static volatile FeatureGateHolder2 instance;
    public ScopeSnapshot provider;

    public FeatureGateHolder2(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(1, injectorContext);
    }

    public final boolean isFeatureEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.provider)).isEnabled(286293930285239L);
    }
}
