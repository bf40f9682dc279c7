/*
 * Each answer comes from the form style and from the verify fields of the saved card in the
 * params. Only CONFIRM_CSC limits which fields take input, and the security code takes input in
 * every case.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.VerifyField;

/**
 * Which fields of a card form take input and which show their error at once, for one form style.
 * A CONFIRM_CSC form asks only for the security code of a saved card.
 */
public final class CardFormFieldRules {
    public final CardFormStyle cardFormStyle;

    public CardFormFieldRules(CardFormStyle cardFormStyle) {
        this.cardFormStyle = cardFormStyle;
    }

    private boolean isConfirmCsc() {
        return this.cardFormStyle == CardFormStyle.CONFIRM_CSC;
    }

    /**
     * This is true only when the params carry a card whose verify-field list names the field. No
     * card, or no list, gives false.
     */
    private static boolean needsVerify(CardFormCommonParams params, VerifyField field) {
        FbPaymentCard card = params.fbPaymentCard;
        return card != null && card.getVerifyFields() != null && card.getVerifyFields().contains(field);
    }

    /**
     * The zip is hidden only for CONFIRM_CSC when the card does not ask for ZIP; every other style
     * shows it.
     */
    public final boolean isBillingZipHidden(CardFormCommonParams params) {
        return isConfirmCsc() && !needsVerify(params, VerifyField.ZIP);
    }

    /**
     * Whether the error shows depends on the verify fields alone, not on the style.
     */
    public final boolean shouldShowExpiryDateError(CardFormCommonParams params) {
        return needsVerify(params, VerifyField.EXP);
    }

    public final boolean shouldShowSecurityCodeError(CardFormCommonParams params) {
        // The security code error shows at once only in CONFIRM_CSC with a saved card present.
        return isConfirmCsc() && params.fbPaymentCard != null;
    }

    public final boolean shouldShowBillingZipError(CardFormCommonParams params) {
        return needsVerify(params, VerifyField.ZIP);
    }

    /**
     * For example, CONFIRM_CSC with a card that lists EXP enables the expiry and shows its error.
     * Without EXP, the field is disabled.
     */
    public final boolean isExpiryDateEnabled(CardFormCommonParams params) {
        return !isConfirmCsc() || needsVerify(params, VerifyField.EXP);
    }

    public final boolean isSecurityCodeEnabled(CardFormCommonParams params) {
        return true;
    }

    public final boolean isBillingZipEnabled(CardFormCommonParams params) {
        return !isConfirmCsc() || needsVerify(params, VerifyField.ZIP);
    }
}
