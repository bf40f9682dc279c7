package app.livingroom;

import com.facebook.common.locale.Country;

/**
 * Added once the shipping form runs: a country picked from then on counts as an edit, so leaving
 * the form asks first.
 */
public final class CountrySelectorStartListener implements CountrySelectorController.Listener {
    public final ShippingAddressFragment fragment;

    public CountrySelectorStartListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        this.fragment.textChangedFlag = true;
    }
}
