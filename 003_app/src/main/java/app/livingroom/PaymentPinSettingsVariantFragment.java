package app.livingroom;

/**
 * The payment PIN settings screen in its alternative form: its own layout and its own texts in the
 * turn-off dialog, otherwise the same screen.
 */
public final class PaymentPinSettingsVariantFragment extends PaymentPinSettingsFragment {
}
