package app.livingroom;

import com.facebook.payments.checkout.model.PaymentMethodPickerParams;

/**
 * The checkout state a CheckoutHolder keeps; the checkout button mutates it.
 */
public final class CheckoutState {
  /** Whether the checkout waits on a request; a tap on its button clears it. */
  public boolean loading;
  /** What the payment method picker opens with, or null while the checkout has none. */
  public PaymentMethodPickerParams pickerParams;
  /** The params of the picker the checkout shows, or null while it shows none. */
  public PaymentMethodPickerParams shownPickerParams;

  /** Shows the payment method picker for params. */
  public void showPicker(PaymentMethodPickerParams params) {
    this.shownPickerParams = params;
  }
}
