/*
 * Field value that pairs the displayed text with a Country; getValue returns the text, and the
 * country is read from the public field.
 */
package app.livingroom;

import com.facebook.common.locale.Country;

public final class CountryValue implements FieldValue {
    public final Country country;

    private final String value;

    public CountryValue(String value, Country country) {
        this.value = value;
        this.country = country;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
