/*
 * Parses the store's purchase JSON once, in the constructor, into immutable fields, and keeps the
 * raw JSON and the signature beside them unchanged. A malformed JSON throws JSONException, so no
 * partial Purchase is built. Keys that are absent read as empty text or zero.
 */
package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: the store's JSON, parsed, and its signature.
 */
public final class Purchase {
    public final String itemType;
    public final String orderId;
    public final String packageName;
    public final String productId;
    public final long purchaseTime;
    public final int purchaseState;
    public final String developerPayload;
    public final String purchaseToken;
    public final String originalJson;
    public final String signature;

    public Purchase(String itemType, String purchaseJson, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = purchaseJson;
        JSONObject json = new JSONObject(purchaseJson);
        this.orderId = json.optString("orderId");
        this.packageName = json.optString("packageName");
        this.productId = json.optString("productId");
        this.purchaseTime = json.optLong("purchaseTime");
        this.purchaseState = json.optInt("purchaseState");
        this.developerPayload = json.optString("developerPayload");
        // Prefers "token", falls back to "purchaseToken", and gives "" if neither is present.
        this.purchaseToken = json.optString("token", json.optString("purchaseToken"));
        this.signature = signature;
    }
}
