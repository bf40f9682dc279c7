package app.livingroom;

/**
 * Immutable event carrying the ISO country code picked in the country popup.
 */
public final class CountrySelectedAction {
    public final String countryCode;

    public CountrySelectedAction(String countryCode) {
        this.countryCode = countryCode;
    }
}
