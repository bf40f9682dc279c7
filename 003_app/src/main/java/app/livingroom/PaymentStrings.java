/*
 * Supplies the display texts for a payment form: title, subtitle, button labels, error message and
 * input hints.
 */
package app.livingroom;

public interface PaymentStrings {


  String getErrorMessage();
  
  String getSubmitLabel();
  
  String getCancelLabel();
  
  String getTitle();
  
  String getSubtitle();
  
  String getCardNumberHint();
  
  String getExpiryHint();
  
  String getSecurityCodeHint();
  
  String getZipHint();
  
}
