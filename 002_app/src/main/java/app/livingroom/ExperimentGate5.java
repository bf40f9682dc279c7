/*
 * Application-wide singleton that exposes one gatekeeper check. It keeps only a scope snapshot and
 * looks up the store through ServiceLocator on each call.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ExperimentGate5 {
    private static volatile ExperimentGate5 instance;
    public ScopeSnapshot gateInjector;

    private ExperimentGate5(InjectorLike injectorLike) {
        this.gateInjector = new ScopeSnapshot(1, injectorLike);
    }

    /**
     * Built once under the class lock from the application injector; if ScopeGuard.enter gives
     * null, the current field, possibly null, is returned.
     */
    public static final ExperimentGate5 getInstance(InjectorLike injectorLike) {
        ScopeGuard scopeGuard;
        if (instance == null) {
            synchronized (ExperimentGate5.class) {
                scopeGuard = ScopeGuard.enter(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new ExperimentGate5(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final boolean isFeatureEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.gateInjector)).isEnabled(284567359328310L);
    }
}
