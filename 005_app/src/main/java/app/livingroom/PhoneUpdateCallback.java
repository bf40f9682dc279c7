/*
 * Adds a phone number confirmed in the dialog to the PhoneMcqInputView reached through the click
 * listener: the number is normalized and formatted for display, added as a new checked radio
 * button, and the edit button switches to its look for a non-empty list. The displayed text is
 * mapped to the number as typed, so reading the field back returns that raw form.
 */
package app.livingroom;

import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.RadioButton;

public final class PhoneUpdateCallback {
    public final PhoneFieldClickListener clickListener;

    public PhoneUpdateCallback(PhoneFieldClickListener phoneFieldClickListener) {
        this.clickListener = phoneFieldClickListener;
    }

    public final void addPhoneNumber(String str) {
        String formatNumber;
        String normalized = this.clickListener.phoneView.phoneFormatter.normalize(str);
        if (Build.VERSION.SDK_INT >= 21) {
            formatNumber = PhoneNumberUtils.formatNumber(normalized, ((LocaleProvider) ServiceLocator.getService(0, 17613, this.clickListener.phoneView.serviceRef)).getLocale().getCountry());
        } else {
            formatNumber = PhoneNumberUtils.formatNumber(normalized);
        }
        PhoneMcqInputView phoneMcqInputView = this.clickListener.phoneView;
        // The id is the current child count, so after two prefilled numbers with ids 0 and 1 the
        // new button gets id 2.
        RadioButton createRadioButton = PhoneMcqInputView.createRadioButton(phoneMcqInputView, phoneMcqInputView.phoneRadioGroup.getChildCount(), formatNumber);
        createRadioButton.setChecked(true);
        this.clickListener.phoneView.phoneRadioGroup.addView(createRadioButton);
        this.clickListener.phoneView.phoneRadioGroup.setVisibility(View.VISIBLE);
        this.clickListener.phoneView.editPhoneButton.setText(this.clickListener.phoneView.getContext().getString(2131827190));
        this.clickListener.phoneView.editPhoneButton.setBackgroundResource(2132150333);
        // Entering a number whose formatted text already has an entry overwrites that entry with
        // the newest raw form.
        this.clickListener.phoneView.originalAndTrimmedPhoneNumber.put(formatNumber, str);
    }
}
