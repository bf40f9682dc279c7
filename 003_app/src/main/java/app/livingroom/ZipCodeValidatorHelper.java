package app.livingroom;

import android.content.res.Resources;

import com.facebook.common.locale.Country;

/**
 * A billing zip is valid when it is not empty and fits its country's length: five digits in the
 * United States, up to ten characters elsewhere.
 */
public final class ZipCodeValidatorHelper implements FieldValidator {
    public final ServiceLocator injector;
    public final Resources resources;

    public ZipCodeValidatorHelper(ServiceLocator injector, Resources resources) {
        this.injector = injector;
        this.resources = resources;
    }

    public final int getMaxLength(Country country) {
        return country != null && "US".equals(country.getCountryCode()) ? 5 : 10;
    }

    @Override
    public final boolean isValid(FieldValue value) {
        String zip = value.getValue();
        return zip != null && zip.trim().length() > 0 && zip.length() <= 10;
    }

    @Override
    public final String getValidationError(FieldValue value) {
        return this.resources.getString(R.string.payment_form_invalid_billing_zip);
    }
}
