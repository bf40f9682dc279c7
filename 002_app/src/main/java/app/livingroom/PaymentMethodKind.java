package app.livingroom;

/** A kind of payment method, as the checkout session sends it to the server by its value. */
public interface PaymentMethodKind {
}
