/*
 * Runs setup of the module for an injector context under a global lock. It uses a pooled
 * ContextScopedInjection that is obtained again on each call and released afterwards.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class QuicksilverInjectorModule extends InjectorModuleBase {
    public static ContextScopedInjection moduleStateBackup;
    public static ContextScopedInjection moduleState;

    public static final void initialize(InjectorContext injectorContext) {
        // The lock guards the shared static moduleState across threads.
        synchronized (InjectorLock.class) {
            moduleState = ContextScopedInjection.obtain(moduleState);
            try {
                // only the first call for this context performs the initialization
                if (moduleState.enter(injectorContext)) {
                    moduleState.getScopeAwareInjector();
                    moduleState.value = null;
                }
            } finally {
                // release runs in finally, so an exception from enter or the injector lookup still
                // returns the state.
                moduleState.release();
            }
        }
    }
}
