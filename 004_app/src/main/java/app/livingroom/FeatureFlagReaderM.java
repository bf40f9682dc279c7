/*
 * Uses the same lazy static caching as FeatureFlagReader, but for a different config key, and this
 * static cache is not declared volatile.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FeatureFlagReaderM {

    public static ContextScopedInjection scopeRegistry;
    private static Boolean cachedFlag;
    private final GatekeeperStore gatekeeper;

    public FeatureFlagReaderM(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
    }

    public final boolean isEnabled() {
        // Null means not yet read. Once the value is set, every instance returns it without
        // querying the gatekeeper store again.
        if (FeatureFlagReaderM.cachedFlag == null) {
            FeatureFlagReaderM.cachedFlag = ((ExperimentConfig3) this.gatekeeper)
                    .getBoolean(287479341063477L);
        }
        return FeatureFlagReaderM.cachedFlag;
    }
}
