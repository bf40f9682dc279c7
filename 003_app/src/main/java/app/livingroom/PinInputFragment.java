package app.livingroom;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * The password page of a PIN flow: the account password, submitted with the title bar's Done
 * button to the controller the flow gives it.
 */
public final class PinInputFragment extends BaseFragment implements PinFormListener {
    public PinFormConfig formConfig;
    public EditText passwordInput;

    @Override
    public final void setFormConfig(PinFormConfig pinFormConfig) {
        this.formConfig = pinFormConfig;
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.passwordInput = new EditText(inflater.getContext());
        this.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Bundle args = getArguments();
        if (args != null) {
            this.passwordInput.setHint(args.getString("header"));
        }
        return this.passwordInput;
    }

    /** Hands the password entered to the controller; an empty entry is not submitted. */
    public final void submit() {
        if (this.formConfig == null || this.passwordInput == null) {
            return;
        }
        String password = this.passwordInput.getText().toString();
        if (!password.isEmpty()) {
            this.formConfig.submit(password);
        }
    }
}
