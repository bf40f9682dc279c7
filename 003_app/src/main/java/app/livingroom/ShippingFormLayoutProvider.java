package app.livingroom;

import com.facebook.common.locale.Country;

/**
 * The country-dependent layout of the shipping form's fields: how long the zip may be.
 */
public final class ShippingFormLayoutProvider {
    /** United States zips are five digits; postal codes elsewhere run up to ten characters. */
    public int getMaxZipLength(Country country) {
        return Country.UNITED_STATES.equals(country) ? 5 : 10;
    }
}
