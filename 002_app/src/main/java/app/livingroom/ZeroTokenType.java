package app.livingroom;

/**
 * The kinds of zero-rating token a carrier can grant, each with the preference keys its carrier id,
 * traffic enforcement config, last check time, campaign, status, carrier name and token hashes
 * are kept under.
 */
public enum ZeroTokenType {
    NORMAL("normal"),
    DIALTONE("dialtone"),
    CARRIER("carrier");

    public final PrefKey2 mCarrierIdKey;
    public final PrefKey2 mZeroTrafficEnforcementConfig;
    public final PrefKey2 mLastTimeCheckedKey;
    public final PrefKey2 mCampaignIdKey;
    public final PrefKey2 mStatusKey;
    public final PrefKey2 mRegistrationStatusKey;
    public final PrefKey2 mCarrierNameKey;
    public final PrefKey2 mTokenHashKey;
    public final PrefKey2 mTokenFastHashKey;
    public final PrefKey2 mEligibilityHash;

    ZeroTokenType(String name) {
        PrefKey2 root = CacheRoot.ROOT.extend("zero_rating/" + name + "/");
        this.mCarrierIdKey = root.extend("carrier_id");
        this.mZeroTrafficEnforcementConfig = root.extend("traffic_enforcement_config");
        this.mLastTimeCheckedKey = root.extend("last_time_checked");
        this.mCampaignIdKey = root.extend("campaign_id");
        this.mStatusKey = root.extend("status");
        this.mRegistrationStatusKey = root.extend("registration_status");
        this.mCarrierNameKey = root.extend("carrier_name");
        this.mTokenHashKey = root.extend("token_hash");
        this.mTokenFastHashKey = root.extend("token_fast_hash");
        this.mEligibilityHash = root.extend("eligibility_hash");
    }
}
