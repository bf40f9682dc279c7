/*
 * Lazily creates one process-wide holder of the configuration store, always built from the
 * application injector rather than the caller's.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerConfigHolder2 {
    public static volatile ComposerConfigHolder2 instance;
    public final GatekeeperStore config;

    private ComposerConfigHolder2(InjectorLike lp) {
        this.config = MobileConfigProvider.get(lp);
    }

    public static final ComposerConfigHolder2 getInstance(InjectorLike lp) {
        // The volatile field is checked without a lock first, and creation happens under the class
        // lock. If enterSafe returns null, nothing is built and the field's current value, which
        // may still be null, is returned.
        if (instance == null) {
            synchronized (ComposerConfigHolder2.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, lp);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = lp.getApplicationInjector();
                        instance = new ComposerConfigHolder2(applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
