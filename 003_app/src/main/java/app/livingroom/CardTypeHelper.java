package app.livingroom;

import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;

/**
 * Tells the card network from the leading digits of a card number.
 */
public final class CardTypeHelper {
    /** Stands for the hidden digits of a saved card's number. */
    public static final String MASK = "\u2022\u2022\u2022\u2022";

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

    /** The network of a number typed for a new card; the option names no networks of its own. */
    public static FbPaymentCardType getCardTypeForOption(String cardNumber, NewCreditCardOption option) {
        return getCardType(cardNumber);
    }

    /** A saved card's number as the form shows it: the mask, then the last four digits. */
    public static String getMaskedCardNumber(FbPaymentCard card) {
        String lastFour = card.getLastFourDigits();
        return lastFour == null ? MASK : MASK + " " + lastFour;
    }

    private static boolean inRange(String digits, int length, int low, int high) {
        if (digits.length() < length) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, length));
        return prefix >= low && prefix <= high;
    }
}
