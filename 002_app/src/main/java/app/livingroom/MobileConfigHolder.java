package app.livingroom;

import javax.inject.Singleton;

@Singleton
public class MobileConfigHolder {
    private static volatile MobileConfigHolder instance;
    public final GatekeeperStore mobileConfig;

    protected MobileConfigHolder(InjectorLike injectorLike) {
        this.mobileConfig = MobileConfigProvider.get(injectorLike);
    }

    /**
     * Double-checked lazy singleton. The volatile field lets the unlocked first check see only a
     * fully built instance. The instance is built from the application injector, not the caller's.
     */
    public static final MobileConfigHolder getInstance(InjectorLike injectorLike) {
        ScopeGuard scopeGuard;
        if (instance == null) {
            synchronized (MobileConfigHolder.class) {
                scopeGuard = ScopeGuard.enter(instance, injectorLike);
                // When enter returns null, construction is skipped.
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new MobileConfigHolder(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** The name the groups tab feed is kept and logged under. */
    public String getFeedName() {
        return "groups_tab";
    }
}
