/*
 * Builds a vertical form row of a label, a phone-type text box and an error line that starts
 * hidden. bindInfoField copies the label and hint from the bound field info. showError and
 * clearError only toggle the error line's visibility, and hasError reads that visibility back, so
 * the error state lives in the view itself. setPrefillValue stores its string and also writes it
 * into the error line, so showError reveals whatever text was last passed there. The country
 * starts as the one for the default locale's country code, and setCountry can replace it.
 */
package app.livingroom;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.locale.Country;

import java.util.Locale;

/**
 * A form field for a phone number: the label above a phone number box, with an error line below.
 * The number is read as a number of the field's country, the device's country unless one is set.
 */
public final class PhoneInputView extends LinearLayout implements LeadGenInputView {
    public final TextView labelView;
    public final EditText inputText;
    public final TextView errorView;
    private Country country;
    private InputFieldInfo boundInfoField;
    private String prefillValue;

    public PhoneInputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.labelView = new TextView(context);
        this.inputText = new EditText(context);
        this.inputText.setInputType(InputType.TYPE_CLASS_PHONE);
        this.errorView = new TextView(context);
        // Starting hidden keeps hasError false until showError is called.
        this.errorView.setVisibility(GONE);
        addView(this.labelView);
        addView(this.inputText);
        addView(this.errorView);
        // The locale is read once, at construction, so a later locale change leaves the country as
        // it was unless setCountry is called.
        this.country = Country.fromCode(Locale.getDefault().getCountry());
    }

    public final Country getCountry() {
        return this.country;
    }

    public final void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public final void bindInfoField(InputFieldInfo fieldData, LeadGenLinkDetails linkDetails, int position) {
        this.boundInfoField = fieldData;
        // A null fieldData is still stored and returned by getBoundedInfoFieldData, but the label
        // and hint keep their earlier text.
        if (fieldData != null) {
            this.labelView.setText(fieldData.label);
            this.inputText.setHint(fieldData.hint);
        }
    }

    @Override
    public final void clearError() {
        this.errorView.setVisibility(GONE);
    }

    @Override
    public final void registerListeners() {
    }

    @Override
    public final void showError() {
        this.errorView.setVisibility(VISIBLE);
    }

    @Override
    public final boolean hasError() {
        // There is no separate error flag, so anything that changes the error line's visibility
        // also changes this result.
        return this.errorView.getVisibility() == VISIBLE;
    }

    /** A failed check passes its message here, and showError then shows it. */
    @Override
    public final void setPrefillValue(String prefillValue) {
        this.prefillValue = prefillValue;
        this.errorView.setText(prefillValue);
    }

    @Override
    public final void resetField() {
        // Only the typed text and the error visibility are reset; prefillValue, the error text and
        // the country stay as they were.
        this.inputText.setText("");
        clearError();
    }

    @Override
    public final InputFieldInfo getBoundedInfoFieldData() {
        return this.boundInfoField;
    }

    @Override
    public final String getInputValue() {
        return this.inputText.getText().toString();
    }

    @Override
    public final String getPrefillValue() {
        return this.prefillValue;
    }

    @Override
    public final void setInputValue(String inputValue) {
        this.inputText.setText(inputValue);
    }
}
