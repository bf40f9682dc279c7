package app.livingroom;

/**
 * The payments callbacks of the checkout navigation screen.
 */
public final class CheckoutNavigationDispatcher extends PaymentsCallbackDispatcher {
    public final CheckoutNavigationFragmentV2 target;

    public CheckoutNavigationDispatcher(CheckoutNavigationFragmentV2 target) {
        this.target = target;
    }
}
