/*
 * Config reader that passes every call straight to the mobile config store, with no cache and no
 * reports, ignoring the parameter names. getInt keeps only the low 32 bits of the stored long.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class UncachedMobileConfig implements MobileConfigReader {
    /**
     * Filled lazily by SearchNuxConfigProvider under a lock on this class.
     */
    public static volatile UncachedMobileConfig instance = null;
    public final GatekeeperStore config;

    public UncachedMobileConfig(InjectorContext injectorContext) {
        config = MobileConfigProvider.getStore(injectorContext);
    }

    @Override
    public final boolean getBoolean(long j, String str) {
        return config.getBool(j);
    }

    @Override
    public final Integer getSourceState() {
        return config.getSourceState();
    }

    @Override
    public final int getInt(long j, String str) {
        return (int) config.getLong(j);
    }

    @Override
    public final long getLong(long j, String str) {
        return config.getLong(j);
    }

    @Override
    public final String getString(long j, String str) {
        return config.getString(j);
    }
}
