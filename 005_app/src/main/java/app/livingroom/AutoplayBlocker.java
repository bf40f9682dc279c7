package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Decides whether the connection lets video play (or a page with video be prefetched) without a
 * tap, adding a reason code to the given set (which may be null) for each check that fails.
 */
@Singleton
public final class AutoplayBlocker {
    private static volatile AutoplayBlocker sInstance;

    /** The requirements used when a caller has none of its own. */
    public final AutoplayCheckParams settingsSnapshot =
            new AutoplayCheckParams(ConnectionQuality.MODERATE, 0, false, false, false, false);

    private final FbDataConnectionManager connectionManager;

    private AutoplayBlocker(FbDataConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public static AutoplayBlocker getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (AutoplayBlocker.class) {
                if (sInstance == null) {
                    sInstance = new AutoplayBlocker(FbDataConnectionManager.A00(injector.getApplicationInjector()));
                }
            }
        }
        return sInstance;
    }

    /**
     * True when nothing blocks. allowUnknownQuality lets a connection of unknown quality pass;
     * otherwise it blocks with "disabled_by_unknown_settings".
     */
    public boolean collect(Set reasons, AutoplayCheckParams params, boolean allowUnknownQuality) {
        if (params.downloaded || (params.cached && !params.useMinCache)) {
            return true;
        }
        Set<String> found = new LinkedHashSet<>();
        ConnectionQuality quality = connectionManager.A08();
        if (quality == ConnectionQuality.UNKNOWN) {
            if (!allowUnknownQuality) {
                found.add("disabled_by_unknown_settings");
            }
        } else if (params.minQuality != ConnectionQuality.UNKNOWN && quality.ordinal() < params.minQuality.ordinal()) {
            found.add("poor_connection_quality");
        }
        if (params.checkBitrate && params.bitrateThresholdKbps > 0) {
            double bandwidthKbps = connectionManager.A03();
            if (bandwidthKbps >= 0 && bandwidthKbps < params.bitrateThresholdKbps) {
                found.add("low_bandwidth");
            }
        }
        if (reasons != null) {
            reasons.addAll(found);
        }
        return found.isEmpty();
    }
}
