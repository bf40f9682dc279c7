/*
 * Holds one user-scoped config reader and exposes a refresh interval from it, which defaults to
 * 900000 ms (15 minutes) when no value is configured.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ClashUnitConfig {
    private static UserScopedInjection instanceHolder;
    public final GatekeeperStore experiments;

    private ClashUnitConfig(InjectorContext injector) {
        this.experiments = MobileConfigProvider.getInstance(injector);
    }

    /**
     * Runs under the class lock. A new instance is built with the scoped injector only when the
     * holder's enter call returns true; otherwise the stored value is returned.
     */
    public static final ClashUnitConfig getInstance(InjectorContext injector) {
        synchronized (ClashUnitConfig.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ClashUnitConfig instance;
            try {
                // The holder is released on both the normal path and the exception path, so each
                // obtain is paired with one release.
                if (holder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.acquireInjector();
                    instanceHolder.value = new ClashUnitConfig(scopedInjector);
                }
                current = instanceHolder;
                instance = (ClashUnitConfig) current.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    public final long getRefreshIntervalMs() {
        // The long key is passed through as it stands, and the second argument is the fallback.
        return this.experiments.getLong(565896300987774L, 900000L);
    }
}
