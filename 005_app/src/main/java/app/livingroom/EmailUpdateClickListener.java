/*
 * Handles the confirm button of the email dialog: the typed value is validated against the field
 * info bound to the dialog's input view, a valid address is added to the owning EmailMcqInputView
 * as a new checked radio button before the dialog is dismissed, and an invalid one leads to the
 * field's error message being set on the input view before showError.
 */
package app.livingroom;

import android.view.View;
import android.widget.RadioButton;

import com.facebook.leadgen.fragment.LeadGenUpdateEmailFragment;

public final class EmailUpdateClickListener implements View.OnClickListener {
    public final LeadGenUpdateEmailFragment fragment;

    public EmailUpdateClickListener(LeadGenUpdateEmailFragment leadGenUpdateEmailFragment) {
        this.fragment = leadGenUpdateEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        InputFieldEntry inputFieldEntry = new InputFieldEntry(this.fragment.inputView.getInputValue(), this.fragment.inputView.getBoundedInfoFieldData());
        if (((FormFieldValidator) ServiceLocator.getService(0, 33595, this.fragment.serviceRef)).isValid(inputFieldEntry.value, inputFieldEntry.fieldInfo)) {
            this.fragment.inputView.clearError();
            this.fragment.inputView.clearFocus();
            PresenterHolder presenterHolder = this.fragment.callback;
            String inputValue = this.fragment.inputView.getInputValue();
            EmailMcqInputView emailMcqInputView = presenterHolder.presenter.emailView;
            // The new button's id is the current child count, so after two prefilled addresses
            // with ids 0 and 1 it gets id 2 and does not clash with them.
            RadioButton createRadioButton = EmailMcqInputView.createRadioButton(emailMcqInputView, emailMcqInputView.emailRadioGroup.getChildCount(), inputValue);
            createRadioButton.setChecked(true);
            presenterHolder.presenter.emailView.emailRadioGroup.setVisibility(View.VISIBLE);
            // With an address now present, the edit button gets a text and background different
            // from the pair setEditEmailButton sets for an empty group.
            presenterHolder.presenter.emailView.editEmailButton.setText(presenterHolder.presenter.emailView.getContext().getString(2131827190));
            presenterHolder.presenter.emailView.editEmailButton.setBackgroundResource(2132150333);
            presenterHolder.presenter.emailView.emailRadioGroup.addView(createRadioButton);
            // Without a dialog the address is still added; only the dismiss is skipped.
            if (this.fragment.dialog != null) {
                this.fragment.dialog.dismiss();
                return;
            }
            return;
        }
        // The error text is picked from the field's source by the input type derived from the
        // field info, set on the input view with setPrefillValue, and then showError is called.
        String errorMessage = this.fragment.infoField.source.getErrorMessage(FieldInputType.fromField(inputFieldEntry.fieldInfo));
        this.fragment.inputView.setPrefillValue(errorMessage);
        this.fragment.inputView.showError();
    }
}
