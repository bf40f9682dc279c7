/*
 * Supplies the process-wide settings object. It builds the CommentSettings singleton if needed and
 * caches it in its own static field as a SettingsBase.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class CommentSettingsModule extends InjectorModuleBase {
    private static volatile SettingsBase settingsCache;

    public static final SettingsBase getSettings(InjectorLike injectorLike) {
        ScopeGuard guard;
        if (settingsCache == null) {
            // The outer lock is on SettingsBase.class and the inner one on CommentSettings.class,
            // always taken in that order within this method.
            synchronized (SettingsBase.class) {
                guard = ScopeGuard.enter(settingsCache, injectorLike);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        // An instance already built by another path is reused rather than
                        // replaced.
                        if (CommentSettings.instance == null) {
                            synchronized (CommentSettings.class) {
                                ScopeGuard innerGuard = ScopeGuard.enter(CommentSettings.instance, applicationInjector);
                                if (innerGuard != null) {
                                    try {
                                        InjectorLike innerApplicationInjector = applicationInjector.getApplicationInjector();
                                        // The store comes from the application injector's own
                                        // application injector.
                                        CommentSettings.instance = new CommentSettings(MobileConfigProvider.get(innerApplicationInjector));
                                    } finally {
                                        innerGuard.exit();
                                    }
                                }
                            }
                        }
                        // If the inner guard was null and no instance existed, this stores null,
                        // and the next call tries again.
                        settingsCache = CommentSettings.instance;
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return settingsCache;
    }
}
