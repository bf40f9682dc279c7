/*
 * Snapshot of the current zero-rating token state as string parameters, filled once at
 * construction for attaching to analytics events. Each entry resolves the token type again and
 * reads one preference key for that type, mostly defaulting to an empty string.
 */
package app.livingroom;

import java.util.HashMap;

public final class TokenParamsMap extends HashMap<String, String> {
    public final ZeroManager zeroManager;

    public TokenParamsMap(ZeroManager zeroManager) {
        this.zeroManager = zeroManager;
        // An unsupported token type string makes parseTokenType throw here, so construction fails
        // before any entry is added.
        put("token_type", ((ZeroTokenType) ZeroManager.parseTokenType((String) zeroManager.tokenTypeSupplier.get())).name());
        put("campaign_id", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mCampaignIdKey, ""));
        put("token_zero_rating_status", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mStatusKey, ""));
        put("reg_status", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mRegistrationStatusKey, ""));
        put("carrier_name", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mCarrierNameKey, ""));
        put("carrier_id", zeroManager.getCarrierId(ZeroManager.resolveTokenType(zeroManager)));
        put("token_hash", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mTokenHashKey, ""));
        put("fast_token_hash", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mTokenFastHashKey, ""));
        // Unlike the other entries, the eligibility hash defaults to null, so the map can hold a
        // null value.
        put("token_eligibility_hash", zeroManager.preferences.BIS(ZeroManager.resolveTokenType(zeroManager).mEligibilityHash, null));
        // The last two entries come from the enforcement config parsed out of preferences,
        // converted to strings.
        put("is_torque_enabled", Boolean.toString(this.zeroManager.getZeroTrafficConfig().mTorqueEnabled));
        put("pass_rate", Double.toString(this.zeroManager.getZeroTrafficConfig().mPassRate));
    }
}
