package app.livingroom;

import android.view.View;
import com.facebook.common.locale.Country;

/**
 * Follows the shipping form's country: the address line switches between the typeahead (United
 * States) and the plain field, and the billing zip gets the country's length.
 */
public final class CountrySelectedListener implements CountrySelectorController.Listener {
    public final ShippingAddressFragment fragment;

    public CountrySelectedListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        ShippingAddressFragment fragment = this.fragment;
        fragment.selectedCountry = country;
        boolean unitedStates = Country.UNITED_STATES.equals(country);
        fragment.cityInput.setVisibility(unitedStates ? View.GONE : View.VISIBLE);
        fragment.addressTypeahead.setVisibility(unitedStates ? View.VISIBLE : View.GONE);
        fragment.billingZipInput.setMaxLength(fragment.zipFormatter.getMaxZipLength(country));
    }
}
