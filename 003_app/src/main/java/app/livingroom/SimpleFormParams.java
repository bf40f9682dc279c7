/*
 * Card form params whose style is always SIMPLE; the five providers go to CardFormParams
 * unchanged, and only the style is null-checked.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;

public final class SimpleFormParams extends CardFormParams {

  
  public SimpleFormParams(ManagedProvider primary, ManagedProvider secondary, ManagedProvider tertiary, ManagedProvider quaternary, ManagedProvider quinary)
  {
      super(CardFormStyle.SIMPLE, primary, secondary, tertiary, quaternary, quinary);
  }
  
}
