/*
 * Lazily creates and keeps one application-wide holder whose ScopeSnapshot is built from the
 * application injector.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * Application-wide holder of the scope that ad experiment gatekeepers are read through.
 */
@Singleton
public final class AdExperimentHolder {
    public static volatile AdExperimentHolder instance;
    public final ScopeSnapshot serviceLocator;

    public AdExperimentHolder(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(1, injectorContext);
    }

    public static final AdExperimentHolder getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (AdExperimentHolder.class) {
                // Construction happens only when enter returns a guard, otherwise instance keeps
                // its old value and may be returned as null; finally closes the guard even when
                // construction throws.
                ScopeGuard guard = ScopeGuard.enter(instance, injectorLike);
                if (guard != null) {
                    try {
                        instance = new AdExperimentHolder(injectorLike.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
