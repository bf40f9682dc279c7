package app.livingroom;

import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.google.common.collect.ImmutableList;

/**
 * Builds a credit card just added through a card form: its credential id, expiry, last four
 * digits, type, the verify fields it still needs, and its billing address.
 */
public final class CreditCardBuilder {
    public final String credentialId;
    public final String expiryMonth;
    public final String expiryYear;
    public final String lastFourDigits;
    public final FbPaymentCardType cardType;
    public final ImmutableList verifyFields;
    public BillingAddress billingAddress;

    public CreditCardBuilder(String credentialId, String expiryMonth, String expiryYear, String lastFourDigits, FbPaymentCardType cardType, ImmutableList verifyFields) {
        this.credentialId = credentialId;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.lastFourDigits = lastFourDigits;
        this.cardType = cardType;
        this.verifyFields = verifyFields;
    }
}
