/*
 * Builds a PaymentParticipant from a JSON object's title, subtitle and image_url fields; the str
 * argument is unused.
 */
package app.livingroom;

import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

public final class PaymentParticipantParser implements JsonNodeParser {
    public static final PaymentParticipantParser create() {
        return new PaymentParticipantParser();
    }

    public final Object parse(String str, JsonNode jsonNode) {
        String string = JsonUtil2.getString(jsonNode.get("title"));
        // Only title is required; subtitle and image_url are passed on as JsonUtil2.getString
        // returns them.
        Preconditions.checkNotNull(string);
        return new PaymentParticipant(string,
                JsonUtil2.getString(jsonNode.get("subtitle")),
                JsonUtil2.getString(jsonNode.get("image_url")));
    }
}
