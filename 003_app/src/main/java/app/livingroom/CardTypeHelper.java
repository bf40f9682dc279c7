package app.livingroom;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * Tells the card network from the leading digits of a card number.
 */
public final class CardTypeHelper {
    private CardTypeHelper() {
    }

    public static FbPaymentCardType getCardType(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("[^\\d]", "");
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return FbPaymentCardType.AMEX;
        }
        if (digits.startsWith("4")) {
            return FbPaymentCardType.VISA;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || inRange(digits, 3, 644, 649)) {
            return FbPaymentCardType.DISCOVER;
        }
        if (inRange(digits, 2, 51, 55) || inRange(digits, 4, 2221, 2720)) {
            return FbPaymentCardType.MASTER_CARD;
        }
        if (inRange(digits, 4, 3528, 3589)) {
            return FbPaymentCardType.JCB;
        }
        return FbPaymentCardType.UNKNOWN;
    }

    private static boolean inRange(String digits, int length, int low, int high) {
        if (digits.length() < length) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, length));
        return prefix >= low && prefix <= high;
    }
}
