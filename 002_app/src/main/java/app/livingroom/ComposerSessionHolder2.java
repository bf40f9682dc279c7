/*
 * Single event bus instance created lazily on the first getInstance call; its constructor takes no
 * injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerSessionHolder2 extends EventBus2 {
    public static volatile ComposerSessionHolder2 instance;

    public static final ComposerSessionHolder2 getInstance(InjectorLike lp) {
        // Double-checked creation: only a caller that sees null enters the lock, and a null guard
        // leaves the instance unset.
        if (instance == null) {
            synchronized (ComposerSessionHolder2.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, lp);
                if (guard != null) {
                    try {
                        lp.getApplicationInjector();
                        instance = new ComposerSessionHolder2();
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
