/*
 * Maps a measured bandwidth in kbps to a ConnectionQuality by comparing it with four thresholds
 * read from the config store. The thresholds map is built on the first non-negative query and
 * reused after that.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class ConnectionQualityEstimator {
    public static volatile ConnectionQualityEstimator instance;
    /**
     * Tried in this order; the first level whose threshold exceeds kbps wins, so a lower threshold
     * placed after a higher one could never be reached.
     */
    private static final ConnectionQuality[] LEVELS = {
        ConnectionQuality.DEGRADED,
        ConnectionQuality.POOR,
        ConnectionQuality.MODERATE,
        ConnectionQuality.GOOD,
    };
    private Map thresholds;
    private final GatekeeperStore store;

    public ConnectionQualityEstimator(InjectorContext injectorContext) {
        this.store = MobileConfigProvider.get(injectorContext);
    }

    public final ConnectionQuality getQuality(double kbps) {
        // Negative input means no measurement and maps to UNKNOWN; zero still goes through the
        // thresholds.
        if (kbps < 0.0d) {
            return ConnectionQuality.UNKNOWN;
        }
        if (this.thresholds == null) {
            GatekeeperStore expConfig = this.store;
            HashMap map = new HashMap();
            map.put(ConnectionQuality.DEGRADED, Double.valueOf((double) expConfig.getLong(563504004333959L)));
            map.put(ConnectionQuality.POOR, Double.valueOf((double) expConfig.getLong(563504004399496L)));
            map.put(ConnectionQuality.MODERATE, Double.valueOf((double) expConfig.getLong(563504004268422L)));
            map.put(ConnectionQuality.GOOD, Double.valueOf((double) expConfig.getLong(563504004202885L)));
            this.thresholds = map;
        }
        // Example: with thresholds 100, 500, 1500 and 4000, an input of 800 is not below 100 or
        // 500 but is below 1500, giving MODERATE, while 5000 passes every check and gives
        // EXCELLENT.
        for (ConnectionQuality connectionQuality : LEVELS) {
            Double d = (Double) this.thresholds.get(connectionQuality);
            if (d != null && kbps < d.doubleValue()) {
                return connectionQuality;
            }
        }
        return ConnectionQuality.EXCELLENT;
    }
}
