/*
 * Injector module that lazily creates one application-wide MobileConfigCxxChangeListener.
 * getListener uses double-checked locking on the volatile field, locking on the listener
 * interface's class, and wires a MobileConfigListenerImpl from the application injector. If
 * ScopeGuard.enter returns null, nothing is built and the method can return null; exit always runs
 * in the finally block.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;
import com.facebook.mobileconfig.MobileConfigCxxChangeListener;

@InjectorModule
public final class MobileConfigListenerModule extends InjectorModuleBase {
    private static volatile MobileConfigCxxChangeListener listener;

    public static final MobileConfigCxxChangeListener getListener(InjectorLike injector) {
        if (listener == null) {
            synchronized (MobileConfigCxxChangeListener.class) {
                ScopeGuard snapshot = ScopeGuard.enter(listener, injector);
                if (snapshot != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        listener = new MobileConfigListenerImpl(new ListenerSetFactory(applicationInjector, IdTables.idTable95), PrefetchModule.provideCacheSingleton((InjectorContext) applicationInjector), ServiceFactory2.createManaged(applicationInjector), ProviderLookup.get(27359, applicationInjector));
                    } finally {
                        snapshot.exit();
                    }
                }
            }
        }
        return listener;
    }
}
