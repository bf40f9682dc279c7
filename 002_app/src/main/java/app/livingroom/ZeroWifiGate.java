/*
 * Application-wide singleton that decides whether data savings mode applies. Savings are on only
 * when the feature check passes and the data savings preference is set; wifi mode is the inverse.
 * isAutoModeBlocked adds an injected flag and the auto-mode preference, with a connected wifi
 * network lifting the block.
 */
package app.livingroom;

import android.net.NetworkInfo;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class ZeroWifiGate {
    private static volatile ZeroWifiGate instance = null;
    public ScopeSnapshot component;
    private final ViewerContextProvider flagSupplier;

    public final boolean isFeatureEnabled() {
        // True only when the resolved Boolean is exactly false and the gatekeeper check,
        // defaulting to false, returns true; a null Boolean counts as not false.
        if (Boolean.FALSE.equals((Boolean) ServiceLocator.resolve(5, 24997, this.component)) && ((GatekeeperStore2) ServiceLocator.resolve(1, 49377, this.component)).getBoolean(648, false)) {
            return true;
        }
        return false;
    }

    public final boolean isAutoModeBlocked() {
        // A true flag or disabled data savings means no block.
        if (((Boolean) this.flagSupplier.get()).booleanValue() || !isDataSavingsEnabled()) {
            return false;
        }
        // Auto mode counts as on when never set; with it off, the block always applies.
        if (((FbSharedPreferences) ServiceLocator.resolve(0, 25872, this.component)).Arc(DataSaverPrefs.autoModeEnabled, true)) {
            NetworkInfo networkInfo = ((FbNetworkManager) ServiceLocator.resolve(3, 27300, this.component)).A0A();
            int i = 0;
            // In auto mode a connected wifi (type 1) network turns data savings off
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == 1) {
                    i = 1;
                }
            }
            if (i != 0) {
                return false;
            }
        }
        // Reached when auto mode is off or no wifi network is connected; for example auto mode
        // over a connected mobile network still returns true.
        return true;
    }

    /** True when data savings are off, so attachments load their full data. */
    public final boolean isWifiModeOn() {
        return !isDataSavingsEnabled();
    }

    public final boolean isDataSavingsEnabled() {
        // The preference defaults to false and is read only after the feature check passes, since
        // the condition short-circuits.
        if (isFeatureEnabled() && ((FbSharedPreferences) ServiceLocator.resolve(0, 25872, this.component)).Arc(DataSaverPrefs.dataSavingsModeEnabled, false)) {
            return true;
        }
        return false;
    }

    private ZeroWifiGate(InjectorContext injector) {
        this.component = new ScopeSnapshot(6, injector);
        ProviderFactory2.create(16799, injector);
        this.flagSupplier = ProviderFactory2.create(16798, injector);
    }

    public static final ZeroWifiGate getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ZeroWifiGate.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        injector = injector.getApplicationInjector();
                        instance = new ZeroWifiGate(injector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
