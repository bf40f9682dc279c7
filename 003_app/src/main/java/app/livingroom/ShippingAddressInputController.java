package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The view-less fragment that drives the shipping form's fields: the form binds its current
 * views here after each view creation. Edits reach the input listener; submitting checks that
 * the required fields are filled and then hands the form on.
 */
public final class ShippingAddressInputController extends BaseFragment {
    public ZipFormatterProvider addressValidator;
    public ShippingFormLayoutProvider zipFormatter;
    public FormInputField nameInput;
    public FormInputField phoneInput;
    public AddressTypeAheadView addressTypeahead;
    public FbTextView nameLayout;
    public FbTextView addressLine2Input;
    public FbTextView addressLine3Input;
    public FbTextView stateLayout;
    public FbTextView zipLayout;
    public FormInputField cityInput;
    public FormInputField zipInput;
    public FormInputField cityInputField;
    public FormInputField stateInput;
    public FormInputField billingZipInput;
    public InputChangeListener inputListener;
    private final TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (inputListener != null) {
                inputListener.onInputChanged();
            }
        }
    };

    private FormInputField[] fields() {
        return new FormInputField[]{this.nameInput, this.phoneInput, this.addressTypeahead, this.cityInput, this.zipInput, this.cityInputField, this.stateInput, this.billingZipInput};
    }

    /** Watches the bound fields once the form is on screen, after the prefilled text is set. */
    @Override
    public void A1j() {
        super.A1j();
        for (FormInputField field : fields()) {
            if (field != null) {
                field.editText.removeTextChangedListener(this.changeWatcher);
                field.editText.addTextChangedListener(this.changeWatcher);
            }
        }
    }

    public void setInputsEnabled(boolean enabled) {
        for (FormInputField field : fields()) {
            if (field != null) {
                field.setEnabled(enabled);
            }
        }
    }

    /**
     * Submits the form: the first empty required field (name, the visible address line, city,
     * state, zip) takes the focus instead.
     */
    public void openPayflows() {
        FormInputField addressLine = this.addressTypeahead != null && this.addressTypeahead.getVisibility() == View.VISIBLE ? this.addressTypeahead : this.cityInput;
        for (FormInputField field : new FormInputField[]{this.nameInput, addressLine, this.cityInputField, this.stateInput, this.billingZipInput}) {
            if (field != null && field.getInputText().trim().isEmpty()) {
                field.requestFocus();
                return;
            }
        }
        if (this.inputListener != null) {
            this.inputListener.onSubmit();
        }
    }
}
