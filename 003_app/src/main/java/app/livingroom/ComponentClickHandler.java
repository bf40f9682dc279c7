package app.livingroom;

/** Ties the checkout navigation's component area to the fragment whose clicks it takes. */
public final class ComponentClickHandler {
    public final CheckoutNavigationFragmentV2 host;

    public ComponentClickHandler(CheckoutNavigationFragmentV2 host) {
        this.host = host;
    }
}
