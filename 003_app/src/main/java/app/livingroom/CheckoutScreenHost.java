package app.livingroom;

/** A checkout screen that shows each new checkout data its state store holds. */
public interface CheckoutScreenHost extends CheckoutDataListener {
}
