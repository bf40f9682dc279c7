/*
 * Parses a JSON product description at construction, keeping the raw text and the product id,
 * price and price currency code. Malformed JSON throws JSONException, and missing keys give empty
 * strings; toString returns "SkuDetails:" followed by the raw text.
 */
package app.livingroom;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String rawJson;
    public final String productId;
    public final String price;
    public final String priceCurrencyCode;

    public SkuDetails(String str) throws JSONException {
        this.rawJson = str;
        JSONObject jSONObject = new JSONObject(str);
        this.productId = jSONObject.optString("productId");
        jSONObject.optString("type");
        this.price = jSONObject.optString("price");
        jSONObject.optLong("price_amount_micros");
        this.priceCurrencyCode = jSONObject.optString("price_currency_code");
        jSONObject.optString("title");
        jSONObject.optString("description");
        jSONObject.optString("freeTrialPeriod");
    }

    @Override
    public final String toString() {
        return StringUtil2.concat("SkuDetails:", this.rawJson);
    }
}
