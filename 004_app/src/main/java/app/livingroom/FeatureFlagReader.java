/*
 * Reads one experiment boolean on first use and caches it in a static field shared by every
 * instance of the class.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FeatureFlagReader {

    public static ContextScopedInjection scopeRegistry;
    private static volatile Boolean cachedFlag;
    private final GatekeeperStore gatekeeper;

    public FeatureFlagReader(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
    }

    public final boolean isEnabled() {
        // Null means not yet read. Being volatile, a value stored by one thread is visible to the
        // others, and later config changes are not picked up.
        if (FeatureFlagReader.cachedFlag == null) {
            FeatureFlagReader.cachedFlag = ((ExperimentConfig3) this.gatekeeper).getBoolean(287054139235284L);
        }
        // Never null here, so the unboxing cannot throw.
        return FeatureFlagReader.cachedFlag;
    }
}
