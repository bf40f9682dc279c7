/*
 * Supplies process-wide shared instances of the opt-in logger, the settings helper and the opt-in
 * helper. Each getter builds its object lazily on first call from the application injector and
 * caches it in a static field, so later calls return that same instance. Building the logger may
 * first create the shared FunnelEventLogger and the SettingsHelper it depends on.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class LocationOptInModule extends InjectorModuleBase {

    /**
     * Volatile, so a thread that reads a non-null value outside the lock sees a fully built
     * logger.
     */
    public static volatile OptInLogger cachedLogger;

    public static volatile OptInHelper cachedHelper;

    public static final OptInLogger getLogger(InjectorLike injector) {
        if (cachedLogger == null) {
            synchronized (OptInLogger.class) {
                // Creation runs inside a ScopeGuard. When enter returns null, nothing is built and
                // the current cached value is returned.
                ScopeGuard scopeguard = ScopeGuard.enter(cachedLogger, injector);
                if (scopeguard != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();

                        // The funnel logger follows the same check, lock and guard pattern, locked
                        // on its own class.
                        if (FunnelEventLogger.instance == null) {
                            synchronized (FunnelEventLogger.class) {
                                ScopeGuard innerScopeguard = ScopeGuard.enter(FunnelEventLogger.instance, applicationInjector);
                                if (innerScopeguard != null)
                                {
                                    try
                                    {
                                        InjectorLike injector1 = applicationInjector.getApplicationInjector();
                                        FunnelEventLogger.instance = new FunnelEventLogger(injector1);
                                    }
                                    finally
                                    {
                                        innerScopeguard.exit();
                                    }
                                }
                            }
                        }

                        FunnelEventLogger funneleventlogger1 = FunnelEventLogger.instance;
                        SettingsHelper settingshelper1 = getSettingsHelper(applicationInjector);
                        cachedLogger = new OptInLogger(funneleventlogger1, settingshelper1);
                    }
                    finally {
                        scopeguard.exit();
                    }
                }
            }
        }
        return cachedLogger;
    }

    public static final SettingsHelper getSettingsHelper(InjectorLike injector) {
        // Same lazy pattern, caching in SettingsHelper.instance under a lock on
        // SettingsHelper.class.
        if (SettingsHelper.instance == null) {
            synchronized (SettingsHelper.class) {
                ScopeGuard scopeguard = ScopeGuard.enter(SettingsHelper.instance, injector);
                if (scopeguard != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        SettingsHelper.instance = new SettingsHelper(applicationInjector);
                    } finally {
                        scopeguard.exit();
                    }
                }
            }
        }
        return SettingsHelper.instance;
    }

    /** The shared OptInHelper, built on first use. */
    public static final OptInHelper getHelper(InjectorLike injector) {
        if (cachedHelper == null) {
            synchronized (OptInHelper.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // build only one helper.
                if (cachedHelper == null) {
                    cachedHelper = new OptInHelper(injector.getApplicationInjector());
                }
            }
        }
        return cachedHelper;
    }
}
