package app.livingroom;

import com.facebook.common.locale.Country;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * A filled-in card form ready to be sent: the number, its network, the expiry split into month and
 * year, and the billing address.
 */
public final class CardFormSubmitParams {
    public final String cardNumber;
    public final FbPaymentCardType cardType;
    public final int expiryMonth;
    public final int expiryYear;
    public final String securityCode;
    public final String billingAddressLine;
    public final Country country;

    public CardFormSubmitParams(CardFormData data) {
        this.cardNumber = data.cardNumber;
        this.cardType = CardTypeHelper.getCardType(data.cardNumber);
        // The expiry is typed as MM/YY; a two-digit year is in this century.
        String[] expiry = data.expiryDate == null ? new String[0] : data.expiryDate.split("/");
        this.expiryMonth = expiry.length > 0 ? parse(expiry[0]) : 0;
        int year = expiry.length > 1 ? parse(expiry[1]) : 0;
        this.expiryYear = year > 0 && year < 100 ? 2000 + year : year;
        this.securityCode = data.securityCode;
        this.billingAddressLine = data.billingZip;
        this.country = data.billingCountry;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("[^\\d]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
