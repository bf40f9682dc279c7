/*
 * Handles taps on the country-code control of the phone-number activity: it creates the activity's
 * country picker on first use, points the picker's listener at a CountryPickerListener and shows
 * the picker anchored to the tapped view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class AddPhoneClickListener implements View.OnClickListener {
    public final PnuQpAddPhoneNumberActivity activity;

    public AddPhoneClickListener(PnuQpAddPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity = this.activity;
        // The picker is built once and kept on the activity, so later taps reuse the same
        // instance.
        if (pnuQpAddPhoneNumberActivity.countryPicker == null) {
            pnuQpAddPhoneNumberActivity.countryPicker = pnuQpAddPhoneNumberActivity.countryPickerFactory.create(pnuQpAddPhoneNumberActivity.getApplicationContext(), true, null);
        }
        CountryCodePicker picker = this.activity.countryPicker;
        picker.listener = new CountryPickerListener(this);
        picker.show(view);
    }
}
