/*
 * Application-wide singleton that reads one gatekeeper boolean for callers and, as the Syncer with
 * id 218, requests fresh values for two gatekeeper entries.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class TabBarFlagSetter implements Syncer {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile TabBarFlagSetter instance;
    private final GatekeeperStore config;

    private TabBarFlagSetter(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getGatekeeperStore(injectorContext);
    }

    /**
     * Double-checked creation: the class lock is taken only while instance is null. The object is
     * built with getApplicationInjector() of the given context, and guard.close runs in finally
     * even if construction throws.
     */
    public static final TabBarFlagSetter getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (TabBarFlagSetter.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new TabBarFlagSetter(applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Sets allowStale on a newly copied ConfigDefaults and returns the boolean for that entry.
     */
    public final boolean isEnabled() {
        GatekeeperStore gatekeeperStore = this.config;
        ConfigDefaults configDefaults = ConfigDefaults.copy(new ConfigDefaults());
        configDefaults.allowStale = true;
        return gatekeeperStore.getBoolean(18296809789064575L, configDefaults);
    }

    @Override
    public final int getSyncId() {
        return 218;
    }

    @Override
    public final void runSync(int i) {
        GatekeeperStore gatekeeperStore = this.config;
        ConfigDefaults configDefaults = ConfigDefaults.copy(new ConfigDefaults());
        configDefaults.fetchFresh = true;
        configDefaults = ConfigDefaults.copy(configDefaults);
        configDefaults.allowStale = true;
        gatekeeperStore.getBoolean(18296809789064575L, configDefaults);
        gatekeeperStore = this.config;
        configDefaults = ConfigDefaults.copy(new ConfigDefaults());
        configDefaults.fetchFresh = true;
        configDefaults = ConfigDefaults.copy(configDefaults);
        configDefaults.allowStale = true;
        gatekeeperStore.getBoolean(18296809789130112L, configDefaults);
    }
}
