package app.livingroom;

/** The credential id the checkout session takes for a payment method's id. */
public final class PaymentCredentialMapper {
    private PaymentCredentialMapper() {
    }

    public static String toCredentialId(String paymentMethodId) {
        return paymentMethodId;
    }
}
