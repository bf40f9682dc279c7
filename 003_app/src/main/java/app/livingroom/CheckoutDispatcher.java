package app.livingroom;

/**
 * The payments callbacks of the checkout screen: most go to its delegate, the pay button passes
 * its payment guard first.
 */
public final class CheckoutDispatcher extends PaymentsCallbackDispatcher {
    public final CheckoutFragment target;

    public CheckoutDispatcher(CheckoutFragment target) {
        this.target = target;
    }
}
