package app.livingroom;

/**
 * The payments callbacks of the checkout dialog screen.
 */
public final class CheckoutDialogDispatcher extends PaymentsCallbackDispatcher {
    public final CheckoutDialogFragment target;

    public CheckoutDialogDispatcher(CheckoutDialogFragment target) {
        this.target = target;
    }
}
