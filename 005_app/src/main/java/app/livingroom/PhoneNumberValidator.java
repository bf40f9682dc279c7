package app.livingroom;

import com.facebook.common.locale.Country;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Checks a phone number as written in a country, without its country code.
 */
public final class PhoneNumberValidator {
    private PhoneNumberValidator() {
    }

    /** Whether the number is a valid number of the country; a number that does not parse is not. */
    public static boolean isValid(String nationalNumber, Country country) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.isValidNumber(util.parse(nationalNumber, country.getCountryCode()));
        } catch (NumberParseException e) {
            return false;
        }
    }
}
