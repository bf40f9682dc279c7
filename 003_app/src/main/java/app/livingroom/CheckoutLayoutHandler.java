package app.livingroom;

/**
 * Ties the checkout navigation's component area to the fragment whose layout holds it.
 */
public final class CheckoutLayoutHandler {
    public final CheckoutNavigationFragment host;

    public CheckoutLayoutHandler(CheckoutNavigationFragment host) {
        this.host = host;
    }
}
