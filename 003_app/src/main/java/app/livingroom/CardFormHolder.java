/*
 * Holds a single PaymentFormFragment reference, set once at construction.
 */
package app.livingroom;

public final class CardFormHolder  {

  public final PaymentFormFragment controller;
  
  public CardFormHolder(PaymentFormFragment controller)
  {
    this.controller = controller;
  }
}
