/*
 * Base for card form parameters: a required CardFormStyle and five providers stored exactly as
 * passed. Subclasses such as ConfirmCscFormParams and SimpleFormParams fix the style.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.google.common.base.Preconditions;

public abstract class CardFormParams  {

  public final CardFormStyle style;
  
  public final ManagedProvider primary;
  public final ManagedProvider secondary;
  public final ManagedProvider tertiary;
  public final ManagedProvider quaternary;
  public final ManagedProvider quinary;
  
  
  public CardFormParams(CardFormStyle style, ManagedProvider primary, ManagedProvider secondary, ManagedProvider tertiary, ManagedProvider quaternary, ManagedProvider quinary)
  {
      // A null style throws NullPointerException; the providers are not checked and may be null.
      Preconditions.checkNotNull(style);
      this.style = style;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.quinary = quinary;
  }
  
}
