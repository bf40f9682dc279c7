package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Tells how an ad account pays. */
public final class PaymentTypeUtil {
    /** Key of the flag an account pays with before its ads run. */
    public static final int PREPAY_KEY = "is_prepay_account".hashCode();

    private PaymentTypeUtil() {
    }

    /** PREPAY for an account that pays before its ads run, POSTPAY for any other, a missing one included. */
    public static PaymentType getPaymentType(GSTModelShape1S0000000 adAccount) {
        return adAccount != null && adAccount.A8j(PREPAY_KEY) ? PaymentType.PREPAY : PaymentType.POSTPAY;
    }
}
