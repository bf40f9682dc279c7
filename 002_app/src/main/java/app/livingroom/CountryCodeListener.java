package app.livingroom;

import com.facebook.widget.countryspinner.CountryCode;

/** Told which country the user picked in a country picker. */
public interface CountryCodeListener {
    void onCountrySelected(CountryCode code);
}
