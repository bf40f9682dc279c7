package app.livingroom;

/**
 * The current value of one network-aware player setting, picked from its spec's limits by the
 * network type (code 6 is wifi) or by the measured network quality, each only when the spec uses
 * it. Until either is applied the value is the spec's limit for an unknown network.
 */
public final class NetworkAwareConfig {
    private static final int NETWORK_TYPE_WIFI = 6;

    public final NetworkAwareConfigSpec config;
    public int value;

    public NetworkAwareConfig(NetworkAwareConfigSpec config) {
        this.config = config;
        this.value = config.unknownLimit;
    }

    public static void applyNetworkType(NetworkAwareConfig networkAwareConfig, Integer networkType) {
        NetworkAwareConfigSpec spec = networkAwareConfig.config;
        if (spec.useNetworkType) {
            networkAwareConfig.value = networkType != null && networkType == NETWORK_TYPE_WIFI ? spec.wifiLimit : spec.unknownLimit;
        }
    }

    /** A quality stands for the connection class that gives it: good or better as wifi, down to degraded as 2G. */
    public static void applyNetworkQuality(NetworkAwareConfig networkAwareConfig, NetworkQuality networkQuality) {
        NetworkAwareConfigSpec spec = networkAwareConfig.config;
        if (!spec.useNetworkQuality) {
            return;
        }
        switch (networkQuality) {
            case EXCELLENT:
            case GOOD:
                networkAwareConfig.value = spec.wifiLimit;
                break;
            case MODERATE:
                networkAwareConfig.value = spec.lteLimit;
                break;
            case POOR:
                networkAwareConfig.value = spec.threeGLimit;
                break;
            case DEGRADED:
                networkAwareConfig.value = spec.twoGLimit;
                break;
            default:
                networkAwareConfig.value = spec.unknownLimit;
                break;
        }
    }
}
