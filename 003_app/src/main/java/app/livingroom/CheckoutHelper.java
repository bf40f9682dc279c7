package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.shipping.model.MailingAddress;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Puts what a purchase that ships needs into the checkout's extra data. */
public final class CheckoutHelper {
    /** Writes the chosen mailing address's id under "shipping_address_id" when the checkout has extra data and an address. */
    public static void applyPurchaseInfo(SimpleCheckoutData data) {
        ObjectNode extraData = data.getCheckoutCommonParams().extraData;
        if (extraData != null && data.selectedMailingAddress != null && data.selectedMailingAddress.isPresent()) {
            extraData.put("shipping_address_id", ((MailingAddress) data.selectedMailingAddress.get()).getId());
        }
    }
}
