/*
 * Reads the form params from the arguments and builds the controller in onCreate, then builds the
 * view from those params. The contact info form style picks the keyboard type, the validation rule
 * and the kind of input sent. Each of these three switches treats any style other than EMAIL or
 * PHONE_NUMBER as a name. The listener is told when the form is shown and gets the entered input
 * only after a save.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;

/**
 * The contact info form: one field for the name, email or phone number that the params' style
 * asks for, filled with the stored value when there is one, which can also be deleted or made
 * the default. Done on the keyboard, back, or the title bar's button submits it through the
 * controller; when the controller's request finishes, the listener gets what was entered.
 */
public class EditFormFragment extends Fragment implements BackPressHandler2 {
    public ContactInfoCommonFormParams params;
    public EditFormController controller;
    public ContactInfoFormListener listener;
    public FormInputField inputField;
    private final BackPressedListener backListener = new HostBackListener(this);

    public void setContactInfoFormListener(ContactInfoFormListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments, or without this key, fails here or at the first
        // later use of params.
        this.params = (ContactInfoCommonFormParams) getArguments().getParcelable("extra_contact_info_form_params");
        // Created before onCreateView so that any listener attached to the view can reach it.
        this.controller = new EditFormController(this, ServiceLocator.get(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // onFormShown only reaches a listener set before the view is created.
        if (this.listener != null) {
            this.listener.onFormShown(this.params.title);
        }
        this.inputField = new FormInputField(getContext());
        // Back presses in the field go to the same listener that onBackPressed uses.
        this.inputField.backPressedListener = this.backListener;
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
        // A stored value fills the field, so editing starts from it.
        if (this.params.contactInfo != null) {
            this.inputField.setInputText(this.params.contactInfo.getDisplayValue());
        }
        this.inputField.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.inputField.setOnEditorActionListener(new ContactEditorActionListener(this));
        this.inputField.editText.setOnFocusChangeListener(new ExpiryFocusListener(this));
        layout.addView(this.inputField);
        // Make-default and delete act on a stored value, so they are only added when one exists.
        if (this.params.contactInfo != null) {
            Button makeDefault = new Button(getContext());
            makeDefault.setText(R.string.contact_info_form_make_default);
            makeDefault.setOnClickListener(new MakeDefaultClickListener(this));
            layout.addView(makeDefault);
            Button delete = new Button(getContext());
            delete.setText(R.string.contact_info_form_delete);
            delete.setOnClickListener(new DeleteClickListener(this));
            layout.addView(delete);
        }
        return layout;
    }

    public String getInputText() {
        return this.inputField.getInputText().trim();
    }

    public boolean isInputValid() {
        String value = getInputText();
        switch (this.params.contactInfoFormStyle) {
            case EMAIL:
                return Patterns.EMAIL_ADDRESS.matcher(value).matches();
            case PHONE_NUMBER:
                return Patterns.PHONE.matcher(value).matches();
            default:
                // For names, only non-empty text passes, so input made only of spaces fails after
                // trimming.
                return !value.isEmpty();
        }
    }

    public void setErrorShown(boolean shown) {
        if (shown) {
            this.inputField.setError(getString(R.string.contact_info_form_invalid));
        } else {
            // Clears the error set by the branch above.
            this.inputField.resetState();
        }
    }

    /** What was entered, as the form input of the params' style. */
    public ContactInfoFormInput buildInput() {
        String value = getInputText();
        // The stored value stays verified only if the trimmed entry equals its display value
        // exactly; changing even one character sends verified as false.
        boolean verified = this.params.contactInfo != null && this.params.contactInfo.isVerified() && value.equals(this.params.contactInfo.getDisplayValue());
        switch (this.params.contactInfoFormStyle) {
            case EMAIL:
                ValidationState emailState = new ValidationState();
                emailState.email = value;
                emailState.verified = verified;
                return new EmailContactInfoFormInput(emailState);
            case PHONE_NUMBER:
                FieldState phoneState = new FieldState();
                phoneState.phoneNumber = value;
                phoneState.verified = verified;
                return new PhoneNumberContactInfoFormInput(phoneState);
            default:
                return new NameContactInfoFormInput(value);
        }
    }

    /** Ends the form once the controller's request is done, whatever its outcome. */
    public void onRequestFinished() {
        if (this.listener != null) {
            // A delete or make-default request passes null, so the listener can tell these apart
            // from a save.
            this.listener.onFormFinished(this.controller.saved ? buildInput() : null);
        }
    }

    @Override
    public boolean onBackPressed() {
        this.backListener.onBackPressed();
        // Always true, so the host treats every back press as handled here.
        return true;
    }
}
