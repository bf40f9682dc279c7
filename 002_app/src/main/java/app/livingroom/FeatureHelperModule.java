/*
 * Supplies the one shared FeatureHelper, creating FeatureHelperImpl lazily under a lock on its
 * class and from the application injector. The scope guard decides whether creation happens and is
 * released in finally. When the guard is null, the static field is returned as it stands, which
 * may still be null.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class FeatureHelperModule extends InjectorModuleBase {
    public static final FeatureHelper provideSingleton(InjectorContext child) {
        if (FeatureHelperImpl.instance == null) {
            synchronized (FeatureHelperImpl.class) {
                ScopeGuard createSingletonScopeGuard = ScopeGuard.createSingletonScopeGuard(FeatureHelperImpl.instance, child);
                if (createSingletonScopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = child.getApplicationInjector();
                        FeatureHelperImpl.instance = new FeatureHelperImpl(applicationInjector);
                    } finally {
                        createSingletonScopeGuard.release();
                    }
                }
            }
        }
        return FeatureHelperImpl.instance;
    }
}
