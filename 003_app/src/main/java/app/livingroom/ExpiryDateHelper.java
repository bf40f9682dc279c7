package app.livingroom;

import com.facebook.payments.paymentmethods.model.FbPaymentCard;

/**
 * Writes a saved card's expiry date as the expiry field reads it: MM/YY.
 */
public final class ExpiryDateHelper {
    private ExpiryDateHelper() {
    }

    public static String formatExpiryDate(FbPaymentCard card) {
        String month = card.getExpireMonth();
        String year = card.getExpireYear();
        if (month == null || year == null) {
            return null;
        }
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (year.length() > 2) {
            year = year.substring(year.length() - 2);
        }
        return month + "/" + year;
    }
}
