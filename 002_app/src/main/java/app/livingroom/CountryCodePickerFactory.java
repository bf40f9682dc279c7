package app.livingroom;

import android.content.Context;

import java.util.Locale;

/** Makes the country pickers of the phone number screens. */
public final class CountryCodePickerFactory {
    /** showCallingCode adds each country's dialling prefix to its name; a null locale means the app's. */
    public final CountryCodePicker create(Context context, boolean showCallingCode, Locale displayLocale) {
        return new CountryCodePicker(context, showCallingCode, displayLocale);
    }
}
