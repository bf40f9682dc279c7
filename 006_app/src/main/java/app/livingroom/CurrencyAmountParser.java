/*
 * Turns a JSON object with currency and amount fields into a CurrencyAmount; the str argument is
 * ignored.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;

public final class CurrencyAmountParser implements JsonNodeParser {
    public static final CurrencyAmountParser create() {
        return new CurrencyAmountParser();
    }

    public final Object parse(String str, JsonNode jsonNode) {
        // Missing either field makes checkArgument throw IllegalArgumentException before any value
        // is read.
        boolean hasAmount = true;
        Preconditions.checkArgument(jsonNode.has("currency"));
        if (!jsonNode.has("amount")) {
            hasAmount = false;
        }
        Preconditions.checkArgument(hasAmount);
        // The amount text is parsed as a BigDecimal, so "1.50" keeps its exact decimal value;
        // non-numeric text throws NumberFormatException.
        return new CurrencyAmount(JsonUtil2.getString(jsonNode.get("currency")), new BigDecimal(JsonUtil2.getString(jsonNode.get("amount"))));
    }
}
