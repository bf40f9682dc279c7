package app.livingroom;

/** Ties the checkout navigation's component area to the fragment whose state it shows. */
public final class ComponentStateHandler {
    public final CheckoutNavigationFragmentV2 host;

    public ComponentStateHandler(CheckoutNavigationFragmentV2 host) {
        this.host = host;
    }
}
