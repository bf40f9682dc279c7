package app.livingroom;

import android.content.res.Resources;
import android.text.TextUtils;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * A security code is valid with four digits for American Express and three for the other
 * networks; when the value carries no card type, three or four digits pass.
 */
public final class SecurityCodeValidator implements FieldValidator {
    public final Resources resources;

    public SecurityCodeValidator(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final boolean isValid(FieldValue value) {
        String code = value.getValue();
        if (value instanceof CardTypeValue && ((CardTypeValue) value).cardType != null && ((CardTypeValue) value).cardType != FbPaymentCardType.UNKNOWN) {
            return PaymentFormFragment.isValidSecurityCode(code, ((CardTypeValue) value).cardType);
        }
        return code != null && (code.length() == 3 || code.length() == 4) && TextUtils.isDigitsOnly(code);
    }

    @Override
    public final String getValidationError(FieldValue value) {
        return this.resources.getString(R.string.payment_form_invalid_security_code);
    }
}
