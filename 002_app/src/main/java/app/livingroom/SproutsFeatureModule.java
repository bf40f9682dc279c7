/*
 * Supplies the SproutsExperimentGate for a context. provideSproutsExperimentGate first makes sure
 * both application singletons exist, each built lazily with double-checked locking against the
 * application injector. It then returns one of them according to a gatekeeper check.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class SproutsFeatureModule extends InjectorModuleBase {
    public static final SproutsExperimentGate provideSproutsExperimentGate(InjectorContext injector) {
        SproutsFeatureFlagsControl controlInstance;
        SproutsFeatureFlags testInstance;
        GatekeeperStore2 store = GatekeeperProvider.getInstance(injector);

        // Both singletons are built on first use, whichever one is returned. The unused one is
        // still constructed, and SproutsFeatureFlagsControl reads its active key in its
        // constructor.
        if (SproutsFeatureFlagsControl.instance == null) {
            synchronized (SproutsFeatureFlagsControl.class) {
                ScopeGuard guard = ScopeGuard.acquire(SproutsFeatureFlagsControl.instance, injector);
                if (guard != null) {
                    try {
                        SproutsFeatureFlagsControl.instance = new SproutsFeatureFlagsControl(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        controlInstance = SproutsFeatureFlagsControl.instance;

        if (SproutsFeatureFlags.instance == null) {
            synchronized (SproutsFeatureFlags.class) {
                ScopeGuard guard = ScopeGuard.acquire(SproutsFeatureFlags.instance, injector);
                if (guard != null) {
                    try {
                        SproutsFeatureFlags.instance = new SproutsFeatureFlags(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        testInstance = SproutsFeatureFlags.instance;

        // Gatekeeper 653 selects which flag set is handed out
        if (!store.isEnabled(653, false)) {
            // Disabled yields SproutsFeatureFlags, and enabled yields SproutsFeatureFlagsControl.
            return testInstance;
        }
        return controlInstance;
    }
}
