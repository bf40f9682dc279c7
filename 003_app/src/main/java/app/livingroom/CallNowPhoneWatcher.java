package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Validates the call-now number on each edit, under the field's calling code. */
public final class CallNowPhoneWatcher implements TextWatcher {
    public final PhoneNumberComponent component;

    public CallNowPhoneWatcher(PhoneNumberComponent component) {
        this.component = component;
    }

    /** The typed text with "+code" in front, unless it already starts with "+" or no code is known. */
    public static String fullNumber(PhoneNumberComponent component, CharSequence typed) {
        String text = String.valueOf(typed).trim();
        return text.startsWith("+") || component.mCountryCode <= 0 ? text : "+" + component.mCountryCode + text;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        PhoneNumberComponent.validatePhoneNumber(component, fullNumber(component, s));
    }
}
