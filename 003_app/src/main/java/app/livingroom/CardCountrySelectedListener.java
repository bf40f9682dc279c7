package app.livingroom;

import com.facebook.common.locale.Country;

/**
 * Follows the card form's billing country: the zip field takes the country's rules.
 */
public final class CardCountrySelectedListener implements CountrySelectorController.Listener {
    public final CardFormInputControllerFragment fragment;

    public CardCountrySelectedListener(CardFormInputControllerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        this.fragment.selectedCountry = country;
        CardFormInputControllerFragment.updateZipForCountry(this.fragment, country);
    }
}
