/*
 * Card form params whose style is always CONFIRM_CSC; the five providers pass straight to
 * CardFormParams, which rejects only a null style.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;

public final class ConfirmCscFormParams extends CardFormParams {

  
  public ConfirmCscFormParams(ManagedProvider primary, ManagedProvider secondary, ManagedProvider tertiary, ManagedProvider quaternary, ManagedProvider quinary)
  {
      super(CardFormStyle.CONFIRM_CSC, primary, secondary, tertiary, quaternary, quinary);
  }
  
}
