package com.facebook.confirmation.fragment;

import app.livingroom.CloseButton;
import app.livingroom.LocaleProvider;
import app.livingroom.PhoneFormatterProvider;
import app.livingroom.PhoneNumberUtilModule;
import app.livingroom.Provider;
import app.livingroom.ServiceLocator;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Phone variant of the contactpoint screen: the number is read in the country of the original
 * contact point, else the device's region, and sent in E.164.
 */
public final class ConfPhoneFragment extends ConfContactpointFragment {
    public LocaleProvider localeManager;
    public Locale locale;
    public PhoneNumberUtil phoneUtil;
    public Provider defaultRegionProvider;
    public String countryCode;
    public CloseButton clearButton;
    public AutoCompleteTextView phoneInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.localeManager = LocaleProvider.getInstance(locator);
        this.phoneUtil = PhoneNumberUtilModule.getPhoneNumberUtil(locator);
        PhoneFormatterProvider formatter = PhoneFormatterProvider.getInstance(locator);
        this.defaultRegionProvider = formatter::getDefaultRegion;
    }

    /** Reads numbers in this country and hints its calling code, e.g. "+44" for "GB". */
    public static void setCountryCode(ConfPhoneFragment fragment, String isoCountryCode) {
        fragment.countryCode = isoCountryCode == null ? null : isoCountryCode.toUpperCase(Locale.US);
        if (fragment.phoneInput != null && fragment.countryCode != null) {
            int callingCode = fragment.phoneUtil.getCountryCodeForRegion(fragment.countryCode);
            if (callingCode != 0) {
                fragment.phoneInput.setHint("+" + callingCode);
            }
        }
    }
}
