/*
 * Process-wide lazy singletons for the over-the-air config and the bundle directories. Each is
 * held in a volatile field and created on first request under a class lock, with ScopeGuard.enter
 * deciding whether to build.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class OtaSingletonsModule extends InjectorModuleBase {
    /**
     * volatile, so a thread that skips the lock still sees a fully set reference.
     */
    private static volatile AppConfigProvider configHolder = null;
    public static volatile BundleDirectories directories = null;

    public static final AppConfigProvider provideConfig(InjectorContext injector) {
        if (configHolder == null) {
            // Locks on AppConfigProvider.class, a lock shared with any other code that
            // synchronizes on that class.
            synchronized (AppConfigProvider.class) {
                ScopeGuard enter = ScopeGuard.enter(configHolder, injector);
                if (enter != null) {
                    try {
                        // Reads from the application injector's app context, whatever injector the
                        // caller passed.
                        configHolder = AppConfigProvider.fromContext(ContextProvider.getAppContext(injector.getApplicationInjector()));
                    } finally {
                        enter.close();
                    }
                }
            }
        }
        return configHolder;
    }

    public static final BundleDirectories provideDirectories(InjectorContext injector) {
        if (directories == null) {
            synchronized (BundleDirectories.class) {
                ScopeGuard enter = ScopeGuard.enter(directories, injector);
                // A null guard skips creation, and the method returns the field as it is, possibly
                // still null.
                if (enter != null) {
                    try {
                        Context appContext = ContextProvider.getAppContext(injector.getApplicationInjector());
                        directories = new BundleDirectories(appContext);
                    } finally {
                        enter.close();
                    }
                }
            }
        }
        return directories;
    }
}
