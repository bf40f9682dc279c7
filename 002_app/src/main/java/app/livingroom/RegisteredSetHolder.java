/*
 * Lazily creates one RegisteredSetHolder, whose HashSet of listeners starts empty, using
 * double-checked locking together with a ScopeGuard.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class RegisteredSetHolder {
    private static volatile RegisteredSetHolder instance;
    public final Set registeredListeners = new HashSet<>();

    public static final RegisteredSetHolder getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (RegisteredSetHolder.class) {
                // A non-null guard lets creation go ahead; when enter returns null, nothing is
                // built here and the current field is returned. exit runs in finally, so the guard
                // is released even if construction throws.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new RegisteredSetHolder();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
