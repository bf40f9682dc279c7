/*
 * Lists every region the phone number library supports as a CountryCode with its "+" dialling
 * prefix and a name in the chosen locale, sorted by that name. show turns the list into labels in
 * the same order and opens them in a modal popup under an anchor, so a clicked position indexes
 * countryCodes directly and that entry goes to listener.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.facebook.widget.countryspinner.CountryCode;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A drop-down of every country that has a dialling prefix, sorted by shown name. The picked
 * country goes to listener.
 */
public final class CountryCodePicker {
    public final List<CountryCode> countryCodes = new ArrayList<>();
    public final boolean showCallingCode;
    public CountryCodeListener listener;
    private ListPopupWindow popup;

    public CountryCodePicker(Context context, boolean showCallingCode, Locale displayLocale) {
        this.showCallingCode = showCallingCode;
        // With no locale given, names follow the first locale of the app's configuration.
        Locale locale = displayLocale != null ? displayLocale : context.getResources().getConfiguration().getLocales().get(0);
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        for (String region : phoneNumberUtil.getSupportedRegions()) {
            // A Locale with an empty language and only the region code yields just the country's
            // name, written in locale.
            String name = new Locale("", region).getDisplayCountry(locale);
            this.countryCodes.add(new CountryCode(region, "+" + phoneNumberUtil.getCountryCodeForRegion(region), name));
        }
        // This sort sets the order of the labels in show, and item positions there rely on it.
        Collections.sort(this.countryCodes, (a, b) -> a.displayName.compareToIgnoreCase(b.displayName));
    }

    public final String getLabel(CountryCode code) {
        // With showCallingCode a label reads, for example, "France (+33)"; without it, just the
        // name.
        return this.showCallingCode ? code.displayName + " (" + code.callingCode + ")" : code.displayName;
    }

    /** Opens the list below anchor; a pick closes it. */
    public final void show(View anchor) {
        // A popup still showing is dismissed so that only one list is ever open.
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
        }
        List<String> labels = new ArrayList<>();
        for (CountryCode code : this.countryCodes) {
            labels.add(getLabel(code));
        }
        ListPopupWindow window = new ListPopupWindow(anchor.getContext());
        window.setAdapter(new ArrayAdapter<>(anchor.getContext(), android.R.layout.simple_list_item_1, labels));
        window.setAnchorView(anchor);
        window.setModal(true);
        // position maps straight onto countryCodes because labels was filled from it in the same
        // order.
        window.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            if (this.listener != null) {
                this.listener.onCountrySelected(this.countryCodes.get(position));
            }
        });
        this.popup = window;
        window.show();
    }
}
