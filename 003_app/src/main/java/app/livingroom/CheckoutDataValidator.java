package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Says which of the checkout's choices can still be bought. Without a server to say otherwise, the
 * payment method the data holds stays available.
 */
public class CheckoutDataValidator {
    public Collection getAvailableItems(SimpleCheckoutData checkoutData) {
        return checkoutData.selectedPaymentMethod == null ? ImmutableList.of() : ImmutableList.of(checkoutData.selectedPaymentMethod);
    }

    /** The entries the checkout can't go on without. */
    public Collection getRequiredFields(SimpleCheckoutData checkoutData) {
        return getAvailableItems(checkoutData);
    }
}
