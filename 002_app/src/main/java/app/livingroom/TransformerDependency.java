/*
 * Holds one app-wide TransformerDependency, built lazily under a class lock inside an injector
 * scope.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * The app-wide dependency feed unit transformers resolve when they are built.
 */
@Singleton
public final class TransformerDependency {
    private static volatile TransformerDependency instance;

    public static final TransformerDependency getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (TransformerDependency.class) {
                // The instance is built only when enter returns a guard; otherwise this call
                // builds nothing and returns the current field.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new TransformerDependency();
                    } finally {
                        // In finally so the scope is left even when building throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
