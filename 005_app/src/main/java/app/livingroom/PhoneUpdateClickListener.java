/*
 * Handles the confirm button of the phone dialog: the form validator checks the typed value
 * against the field info bound to the dialog's input view, a valid number is handed to the
 * fragment's PhoneUpdateCallback before the dialog is dismissed, and an invalid one gets the
 * field's error message set on the input view before showError.
 */
package app.livingroom;

import android.view.View;

import com.facebook.leadgen.fragment.LeadGenUpdatePhoneNumberFragment;

public final class PhoneUpdateClickListener implements View.OnClickListener {
    public final LeadGenUpdatePhoneNumberFragment fragment;

    public PhoneUpdateClickListener(LeadGenUpdatePhoneNumberFragment leadGenUpdatePhoneNumberFragment) {
        this.fragment = leadGenUpdatePhoneNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        InputFieldEntry inputFieldEntry = new InputFieldEntry(this.fragment.inputView.getInputValue(), this.fragment.inputView.getBoundedInfoFieldData());
        if (((FormFieldValidator) ServiceLocator.getService(0, 33595, this.fragment.serviceRef)).isValid(inputFieldEntry.value, inputFieldEntry.fieldInfo)) {
            this.fragment.inputView.clearError();
            this.fragment.inputView.clearFocus();
            // The callback receives the raw typed value; normalizing and formatting happen in
            // addPhoneNumber.
            this.fragment.callback.addPhoneNumber(this.fragment.inputView.getInputValue());
            if (this.fragment.dialog != null) {
                this.fragment.dialog.dismiss();
                // Without a dialog the number is still added; only the dismiss is skipped.
                return;
            }
            return;
        }
        String errorMessage = this.fragment.infoField.source.getErrorMessage(FieldInputType.fromField(inputFieldEntry.fieldInfo));
        this.fragment.inputView.setPrefillValue(errorMessage);
        this.fragment.inputView.showError();
    }
}
