/*
 * Holds one setting's per-network limits and switches, copied from a NetworkAwareConfigSpecBuilder
 * at construction, so later edits to the builder do not reach this spec.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * One player value that depends on the network: a limit for each connection type, used when the
 * spec is enabled (useNetworkType).
 */
public final class NetworkAwareConfigSpec implements Serializable {
    /**
     * A constant version id lets a serialized spec read back into this class as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public final boolean useNetworkType;
    public final boolean useNetworkQuality;
    public final boolean useNetworkQualityWifiOnly;
    public final int wifiLimit;
    public final int lteLimit;
    public final int threeGLimit;
    public final int twoGLimit;
    public final int ethernetLimit;
    public final int unknownLimit;

    /**
     * The builder's enabled flag becomes useNetworkType; every other field is copied under its own
     * name.
     */
    public NetworkAwareConfigSpec(NetworkAwareConfigSpecBuilder builder) {
        this.useNetworkType = builder.enabled;
        this.useNetworkQuality = builder.useNetworkQuality;
        this.useNetworkQualityWifiOnly = builder.useNetworkQualityWifiOnly;
        this.wifiLimit = builder.wifiLimit;
        this.lteLimit = builder.lteLimit;
        this.threeGLimit = builder.threeGLimit;
        this.twoGLimit = builder.twoGLimit;
        this.ethernetLimit = builder.ethernetLimit;
        this.unknownLimit = builder.unknownLimit;
    }
}
