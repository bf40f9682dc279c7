package app.livingroom;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

/**
 * Headless fragment that drives one form input: it formats the text as it is typed, validates it,
 * and shows the validator's error on the field once the user has left it or errors are forced on.
 * The host sets the field, formatter, validator and listeners before the fragment is created.
 */
public class InputControllerFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.paymentmethods.cardform.InputControllerFragment";

    public FormInputField inputField;
    public TextWatcher textFormatter;
    public FieldValidator inputValidator;
    public TextWatcher textChangeListener;
    public FieldController validationListener;
    public boolean hidden;
    private boolean showError;
    private boolean verificationMode;

    @Override
    public void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        if (savedInstanceState != null) {
            this.showError = savedInstanceState.getBoolean("input_show_error", this.showError);
        }
        FormInputField field = this.inputField;
        if (field == null) {
            return;
        }
        // The formatter goes first so that the state watcher and the host see the formatted text.
        if (this.textFormatter != null) {
            field.editText.addTextChangedListener(this.textFormatter);
        }
        field.editText.addTextChangedListener(new FieldTextWatcher(this));
        if (this.textChangeListener != null) {
            field.editText.addTextChangedListener(this.textChangeListener);
        }
        field.editText.setOnFocusChangeListener(new CardFieldFocusListener(this));
        if (this.hidden) {
            field.setVisibility(View.GONE);
        }
        updateInputState(false);
    }

    @Override
    public void A1K(Bundle outState) {
        super.A1K(outState);
        outState.putBoolean("input_show_error", this.showError);
    }

    public final FieldValue getInputValue() {
        return new SimpleFieldValue(this.inputField == null ? "" : this.inputField.getInputText());
    }

    /** A hidden field, or one without a validator, always counts as valid. */
    public final boolean isValid() {
        if (this.hidden || this.inputValidator == null) {
            return true;
        }
        return this.inputValidator.isValid(getInputValue());
    }

    /** Called when the field loses focus: from then on its error shows, once there is text. */
    public final void validateInput() {
        if (this.inputField != null && !StringUtil.isNullOrEmpty(this.inputField.getInputText())) {
            this.showError = true;
        }
        updateInputState(false);
    }

    /**
     * Shows the validator's error on the field when errors are on (or forced by the caller) and the
     * input is invalid; otherwise clears it.
     */
    public final void updateInputState(boolean forceShowError) {
        FormInputField field = this.inputField;
        if (field == null) {
            return;
        }
        if ((this.showError || this.verificationMode || forceShowError) && !isValid()) {
            field.setError(getErrorText());
        } else {
            field.resetState();
        }
    }

    public final void setShowError(boolean showError) {
        this.showError = showError;
        updateInputState(false);
    }

    /** In verification mode an invalid field shows its error at once, before any edit. */
    public final void setVerificationMode(boolean verificationMode) {
        this.verificationMode = verificationMode;
        updateInputState(false);
    }

    public final void reset() {
        this.showError = false;
        this.verificationMode = false;
        if (this.inputField != null) {
            this.inputField.resetState();
        }
    }

    /** Reads the field's error out to accessibility services, when the input is invalid. */
    public final void announceError() {
        if (this.inputField != null && !isValid()) {
            String error = getErrorText();
            if (error != null) {
                this.inputField.announceForAccessibility(error);
            }
        }
    }

    private String getErrorText() {
        String error = this.inputValidator == null ? null : this.inputValidator.getValidationError(getInputValue());
        return error != null ? error : "";
    }
}
