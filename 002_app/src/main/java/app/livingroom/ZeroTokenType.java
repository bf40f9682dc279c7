package app.livingroom;

/**
 * The kinds of zero-rating token a carrier can grant, each with the preference keys its carrier id,
 * traffic enforcement config and last check time are kept under.
 */
public enum ZeroTokenType {
    NORMAL("normal"),
    DIALTONE("dialtone"),
    CARRIER("carrier");

    public final PrefKey2 mCarrierIdKey;
    public final PrefKey2 mZeroTrafficEnforcementConfig;
    public final PrefKey2 mLastTimeCheckedKey;

    ZeroTokenType(String name) {
        PrefKey2 root = CacheRoot.ROOT.extend("zero_rating/" + name + "/");
        this.mCarrierIdKey = root.extend("carrier_id");
        this.mZeroTrafficEnforcementConfig = root.extend("traffic_enforcement_config");
        this.mLastTimeCheckedKey = root.extend("last_time_checked");
    }
}
