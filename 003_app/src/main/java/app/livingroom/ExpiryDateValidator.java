package app.livingroom;

import android.content.res.Resources;

import java.util.Calendar;

/**
 * An expiry date is valid when it reads MM/YY with a month not before the clock's month.
 */
public final class ExpiryDateValidator implements FieldValidator {
    public final Clock clock;
    public final Resources resources;

    public ExpiryDateValidator(Clock clock, Resources resources) {
        this.clock = clock;
        this.resources = resources;
    }

    @Override
    public final boolean isValid(FieldValue value) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(this.clock.now());
        return PaymentFormFragment.isValidExpiryDate(value.getValue(), now);
    }

    @Override
    public final String getValidationError(FieldValue value) {
        return this.resources.getString(R.string.payment_form_invalid_expiry_date);
    }
}
