package app.livingroom;

/** The sections a payments component shows. */
public final class PaymentsComponentData {
    public final PaymentMethodsSection paymentMethodsSection;

    public PaymentsComponentData(PaymentMethodsSection paymentMethodsSection) {
        this.paymentMethodsSection = paymentMethodsSection;
    }
}
