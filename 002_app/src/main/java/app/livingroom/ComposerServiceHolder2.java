/*
 * Creates a single instance on the first call to initInstance, built with the application
 * injector; callers get no return value and read the static field instead.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerServiceHolder2 {
    public static volatile ComposerServiceHolder2 instance;

    private ComposerServiceHolder2(InjectorLike lp) {
        // The snapshot is created but not kept.
        new ScopeSnapshot(1, lp);
    }

    public static final void initInstance(InjectorLike lp) {
        // Only a call that finds the field null takes the lock. A call made while enterSafe
        // returns null leaves the field null, so a later call tries again.
        if (instance == null) {
            synchronized (ComposerServiceHolder2.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, lp);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = lp.getApplicationInjector();
                        instance = new ComposerServiceHolder2(applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
                return;
            }
        }
    }
}
