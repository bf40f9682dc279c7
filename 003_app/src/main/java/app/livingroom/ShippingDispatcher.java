package app.livingroom;

/**
 * The payments callbacks of the shipping address form: dialogs, tracked mutations with progress,
 * results and errors for its dialog controller, and the default and delete mutations.
 */
public final class ShippingDispatcher extends PaymentsCallbackDispatcher {
    public final ShippingAddressFragment target;

    public ShippingDispatcher(ShippingAddressFragment target) {
        this.target = target;
    }
}
