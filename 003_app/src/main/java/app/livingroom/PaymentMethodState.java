/*
 * Mutable holder for a set of payment ids, which starts empty, and a PayPal billing agreement that
 * stays null until set.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;

import java.util.HashSet;
import java.util.Set;

public final class PaymentMethodState {
  public Set<String> paymentIds;

  public PayPalBillingAgreement billingAgreement;

  public PaymentMethodState() {
    paymentIds = new HashSet();
  }
}
