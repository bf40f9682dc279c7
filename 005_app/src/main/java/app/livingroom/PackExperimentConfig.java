/*
 * Exposes pack-related settings read from two stores reached through providers. Most values are
 * read once in the constructor from the store behind gatekeeperProvider and then returned
 * unchanged, so this instance does not see later changes in that store. isInternalBuild and
 * isFeatureEnabled query the store behind jaxProvider on every call. getCombinedConfig and
 * isCachedFeature read on first use and cache the result in volatile fields. isAppForeground
 * compares two version numbers from the app-state provider on every call.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PackExperimentConfig implements ExperimentConfig5 {

    private final ActionLinkHandler gatekeeperProvider;
    private final ActionLinkHandler appStateProvider;
    private final ActionLinkHandler jaxProvider;
    private boolean enabled;
    private final int maxRetries;
    private final int retryDelay;
    private final String label;
    private final int timeout;
    private final boolean flag;
    private final boolean flagC;
    private final boolean flagD;
    private final boolean flagE;
    private final boolean flagF;
    private final boolean flagG;
    private final boolean flagH;
    private final boolean flagI;
    private final boolean flagB;
    private final boolean flagA;

    /**
     * Both caches start null and are filled at most once under the instance lock; volatile makes
     * the unlocked read in the double-checked pattern see a fully assigned value.
     */
    private volatile CombinedConfig enabledCache;
    private volatile Boolean configCache;

    public PackExperimentConfig(
            ActionLinkHandler jaxProvider,
            ActionLinkHandler gatekeeperProvider,
            ActionLinkHandler appStateProvider) {
        this.jaxProvider = jaxProvider;
        this.gatekeeperProvider = gatekeeperProvider;
        this.appStateProvider = appStateProvider;
        // Each value is fetched through a separate get() call on the provider, so the provider is
        // consulted once per field during construction.
        this.enabled =
                ((GatekeeperStore) gatekeeperProvider.get())
                        .getBoolean(290167990659037L);

        this.flag =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(290167990986721L);

        // Long values are narrowed to int with a plain cast, so values outside the int range wrap
        // instead of failing.
        this.maxRetries = (int) ((GatekeeperStore) this.gatekeeperProvider.get()).getLong(571642967821116L);
        this.retryDelay = (int) ((GatekeeperStore) this.gatekeeperProvider.get()).getLong(571642967755579L);
        this.flagC =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(290167990855647L);

        this.flagD =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(290167990921184L);

        this.flagB =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(290167990527964L);

        this.flagA =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(2306133177204418526L);

        this.label = ((GatekeeperStore) this.gatekeeperProvider.get()).getString(853117944202277L, "");

        this.flagE =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(290167991248866L);

        this.flagF =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(290167991314403L);

        // The timeout is read with 100000 passed as the default argument.
        this.timeout =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getInt(571642967296826L, 100000);

        this.flagI =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(2306133172909385691L);

        this.flagG =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(2306133709780166843L);

        this.flagH =
                ((GatekeeperStore) this.gatekeeperProvider.get())
                        .getBoolean(2306133709780232380L);
    }

    @Override
    public final int getTimeout() {
        return timeout;
    }

    @Override
    public final int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock after the first build, and the
     * second test inside the lock stops two threads that both saw null from building twice. Both
     * providers are queried only on that first call.
     */
    public final CombinedConfig getCombinedConfig() {
        if (this.enabledCache == null) {
            synchronized (this) {
                if (this.enabledCache == null) {
                    this.enabledCache =
                            new CombinedConfig(
                                    (GatekeeperStore2) this.jaxProvider.get(),
                                    (GatekeeperStore) this.gatekeeperProvider.get());
                }
            }
        }
        return this.enabledCache;
    }

    @Override
    public final int getRetryDelay() {
        return retryDelay;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Unlike the constructor-read flags, this reads the jaxProvider store on every call, with
     * false as the fallback.
     */
    public final boolean isInternalBuild() {
        return ((GatekeeperStore2) this.jaxProvider.get()).getBoolean(1136, false);
    }

    @Override
    public final boolean isFlagA() {
        return flagA;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean isFlagB() {
        return flagB;
    }

    @Override
    public final boolean isFlagC() {
        return flagC;
    }

    @Override
    public final boolean isFlagD() {
        return flagD;
    }

    @Override
    public final boolean isFlagE() {
        return flagE;
    }

    @Override
    public final boolean isFlagF() {
        return flagF;
    }

    @Override
    public final boolean isFlagG() {
        return flagG;
    }

    @Override
    public final boolean isFlagH() {
        return flagH;
    }

    @Override
    public final boolean isFeatureEnabled() {
        return ((GatekeeperStore2) this.jaxProvider.get()).getBoolean(143, false);
    }

    @Override
    public final boolean isAppForeground() {
        // Returns true only when the installed version equals the current version; a null provider
        // result gives false.
        AppVersionInfo appStateStore = (AppVersionInfo) this.appStateProvider.get();
        if (appStateStore != null) {
            return appStateStore.getInstalledVersion() == appStateStore.getCurrentVersion();
        }

        return false;
    }

    @Override
    public final boolean isFlagI() {
        return flagI;
    }

    @Override
    public final boolean isCachedFeature() {
        // Same double-checked pattern as getCombinedConfig; the first call's value is kept for the
        // life of the instance and unboxed on return.
        if (this.configCache == null) {
            synchronized (this) {
                if (this.configCache == null) {
                    this.configCache =
                            ((GatekeeperStore2) this.jaxProvider.get()).getBoolean(355, false);
                }
            }
        }
        return this.configCache;
    }

    public final boolean isFlagJ() {
        // Returns the constructor-read field flag; unlike most getters here it does not override
        // an interface method.
        return flag;
    }
}
