/*
 * Application-wide wrapper around the mobile config store that also forwards troubleshooting and
 * refresh calls to a config manager kept in holder. Boolean checks read the store with false as
 * the fallback. The manager calls return a fixed message, or do nothing, while holder is null or
 * of another type.
 */
package app.livingroom;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

import javax.inject.Singleton;

@Singleton
public class MobileConfigHolder {
    private static volatile MobileConfigHolder instance;
    public final GatekeeperStore mobileConfig;
    /** The session's MobileConfig manager, a MobileConfigManagerHolderImpl once one is made; null before. */
    public Object holder;

    /**
     * Protected, so subclasses can construct it; the store comes from the injector passed in.
     */
    protected MobileConfigHolder(InjectorLike injectorLike) {
        this.mobileConfig = MobileConfigProvider.get(injectorLike);
    }

    /**
     * Created lazily under the class lock from the application injector; a null guard leaves the
     * field unchanged.
     */
    public static final MobileConfigHolder getInstance(InjectorLike injectorLike) {
        ScopeGuard scopeGuard;
        if (instance == null) {
            synchronized (MobileConfigHolder.class) {
                scopeGuard = ScopeGuard.enter(instance, injectorLike);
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

    // Whether the groups tab's feed is client-ranked from its cache, and whether that cache is
    // loaded yet; the config gives no params for them.
    private static final long CRF_CACHE = "groups_tab_crf_cache".hashCode();
    /**
     * String.hashCode gives an int, which is widened to long with its sign kept, so these keys
     * always lie in the int range and may be negative.
     */
    private static final long CRF_CACHE_LOADED = "groups_tab_crf_cache_loaded".hashCode();

    public boolean isCacheEnabled() {
        // The second argument, false, is the fallback the store is given for this key.
        return this.mobileConfig.getBooleanOrDefault(CRF_CACHE, false);
    }

    public boolean isLoaded() {
        return this.mobileConfig.getBooleanOrDefault(CRF_CACHE_LOADED, false);
    }

    /** The name the groups tab feed is kept and logged under. */
    public String getFeedName() {
        return "groups_tab";
    }

    public String getGKTroubleshootingInfo(String troubleshootingHash, boolean fallback) {
        // instanceof is false for null, so a missing manager yields the message below rather than
        // an exception.
        if (this.holder instanceof MobileConfigManagerHolderImpl) {
            return ((MobileConfigManagerHolderImpl) this.holder).getGKTroubleshootingInfo(troubleshootingHash, fallback);
        }
        return "Unable to fetch GK troubleshooting info: no config manager";
    }

    public String getQETroubleshootingInfo(String configName, String experimentHash, String paramName, boolean fallback) {
        if (this.holder instanceof MobileConfigManagerHolderImpl) {
            return ((MobileConfigManagerHolderImpl) this.holder).getQETroubleshootingInfo(configName, experimentHash, paramName, fallback);
        }
        return "Unable to fetch QE troubleshooting info: no config manager";
    }

    /**
     * Without a manager, both update methods return without doing anything, so callers get no
     * signal that nothing ran.
     */
    public void tryUpdateConfigs() {
        if (this.holder instanceof MobileConfigManagerHolderImpl) {
            ((MobileConfigManagerHolderImpl) this.holder).tryUpdateConfigs();
        }
    }

    /**
     * timeoutMs is passed through unchecked; what it means is up to the manager.
     */
    public void updateConfigsSynchronouslyWithDefaultUpdater(int timeoutMs) {
        if (this.holder instanceof MobileConfigManagerHolderImpl) {
            ((MobileConfigManagerHolderImpl) this.holder).updateConfigsSynchronouslyWithDefaultUpdater(timeoutMs);
        }
    }
}
