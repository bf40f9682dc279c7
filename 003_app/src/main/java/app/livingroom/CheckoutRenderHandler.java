package app.livingroom;

/**
 * Ties the checkout navigation's component area to the fragment that renders it.
 */
public final class CheckoutRenderHandler {
    public final CheckoutNavigationFragment host;

    public CheckoutRenderHandler(CheckoutNavigationFragment host) {
        this.host = host;
    }
}
