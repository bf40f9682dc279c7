package app.livingroom;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;

/**
 * The contact info form: one field for the name, email or phone number that the params' style
 * asks for, filled with the stored value when there is one. Done on the keyboard or the title
 * bar's button submits it to the listener; back cancels it.
 */
public class ContactInfoFormFragment extends Fragment implements BackPressHandler2 {
    public ContactInfoCommonFormParams params;
    public ContactInfoFormListener listener;
    public EditText inputField;

    public void setContactInfoFormListener(ContactInfoFormListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.params = (ContactInfoCommonFormParams) getArguments().getParcelable("extra_contact_info_form_params");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (this.params.title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(this.params.title);
            layout.addView(titleView);
        }
        this.inputField = new EditText(getContext());
        switch (this.params.contactInfoFormStyle) {
            case EMAIL:
                this.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case PHONE_NUMBER:
                this.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            default:
                this.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                break;
        }
        this.inputField.setHint(this.params.subtitle);
        if (this.params.contactInfo != null) {
            this.inputField.setText(this.params.contactInfo.getDisplayValue());
        }
        this.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.inputField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            submit();
            return true;
        });
        layout.addView(this.inputField);
        return layout;
    }

    /** Hands the entered value to the listener; an empty field is not submitted. */
    public void submit() {
        String value = this.inputField.getText().toString().trim();
        if (value.isEmpty()) {
            this.inputField.requestFocus();
            return;
        }
        boolean verified = this.params.contactInfo != null && this.params.contactInfo.isVerified() && value.equals(this.params.contactInfo.getDisplayValue());
        ContactInfoFormInput input;
        switch (this.params.contactInfoFormStyle) {
            case EMAIL:
                ValidationState emailState = new ValidationState();
                emailState.email = value;
                emailState.verified = verified;
                input = new EmailContactInfoFormInput(emailState);
                break;
            case PHONE_NUMBER:
                FieldState phoneState = new FieldState();
                phoneState.phoneNumber = value;
                phoneState.verified = verified;
                input = new PhoneNumberContactInfoFormInput(phoneState);
                break;
            default:
                input = new NameContactInfoFormInput(value);
                break;
        }
        if (this.listener != null) {
            this.listener.onFormSubmitted(input);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (this.listener != null) {
            this.listener.onFormCancelled();
        }
        return true;
    }
}
