/*
 * Immutable wrapper that hands a CheckoutState to components such as the checkout button.
 */
package app.livingroom;

public final class CheckoutHolder {

  public final CheckoutState checkoutState;

  public CheckoutHolder(CheckoutState checkoutState) {
    this.checkoutState = checkoutState;
  }
}
