package app.livingroom;

/**
 * The checkout state a CheckoutHolder keeps; the checkout button mutates it.
 */
public final class CheckoutState {
}
