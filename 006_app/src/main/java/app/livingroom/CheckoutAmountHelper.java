package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;

/** Reads the amount a checkout charges. */
public final class CheckoutAmountHelper {

    private CheckoutAmountHelper() {
    }

    /** The amount the checkout carries in its extra data; null when it carries none. */
    public static CurrencyAmount getAmount(SimpleCheckoutData checkoutData) {
        return checkoutData.extraData instanceof CurrencyAmount ? (CurrencyAmount) checkoutData.extraData : null;
    }
}
