package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Ids as the payments server takes them. */
public final class CheckoutIdUtil {
    /** Puts the checkout's id, when it has one, into its extra data under "checkout_id". */
    public static void prepareCheckoutData(SimpleCheckoutData data) {
        ObjectNode extraData = data.getCheckoutCommonParams().extraData;
        if (extraData != null && data.checkoutId != null && data.checkoutId.isPresent()) {
            extraData.put("checkout_id", String.valueOf(data.checkoutId.get()));
        }
    }

    /** The id with surrounding blanks taken off; null for a missing or blank id. */
    public static String normalizeId(String id) {
        if (id == null) {
            return null;
        }
        String trimmed = id.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
