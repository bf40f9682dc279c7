/*
 * Receives the country chosen in the picker and passes it, together with the activity held by the
 * originating click listener, to the activity's static selection handler.
 */
package app.livingroom;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;
import com.facebook.widget.countryspinner.CountryCode;

public final class CountryPickerListener implements CountryCodeListener {
    public final AddPhoneClickListener clickListener;

    public CountryPickerListener(AddPhoneClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onCountrySelected(CountryCode code) {
        PnuQpAddPhoneNumberActivity.onCountryCodeSelected(this.clickListener.activity, code);
    }
}
