package app.livingroom;

/** A payment method whose category is not known: the checkout sends no credential for it. */
public enum PaymentMethodCategory implements PaymentMethodKind {
    UNKNOWN
}
