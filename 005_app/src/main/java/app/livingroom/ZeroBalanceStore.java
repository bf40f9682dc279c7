/*
 * Holds shared preferences and an error reporter, both taken from an injector when the store is
 * created. Its configs field starts null and is not set here. Instances come only from create.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.zero.common.zerobalance.ZeroBalanceConfigs;

public final class ZeroBalanceStore {
    public ZeroBalanceConfigs configs;
    public final FbSharedPreferences prefs;
    public final ErrorReporter7 dependency;

    private ZeroBalanceStore(InjectorContext injector) {
        this.prefs = PrefsProvider.get(injector);
        this.dependency = LoggerProvider2.get(injector);
    }

    public static final ZeroBalanceStore create(InjectorContext injector) {
        return new ZeroBalanceStore(injector);
    }
}
