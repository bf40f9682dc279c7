/*
 * Wraps one single-line EditText as an input of a call-to-action form. The constructor reads the
 * hint, starting text, error message and autofocus flag from the config once. After that, the
 * interface methods only read, clear or mark that one text box. The view id generated at
 * construction is what identifies the input to the form.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One text input of a call-to-action form, filled with the value the page already has for it.
 */
public final class CtaTextField implements CtaInputField {
    private final EditText editText;
    private final String errorText;
    private final boolean autoFocus;

    public CtaTextField(Context context, GSTModelShape1S0000000 config) {
        this.editText = new EditText(context);
        // A generated id keeps each field's view distinct, and getInputId hands this same id back.
        this.editText.setId(View.generateViewId());
        this.editText.setSingleLine(true);
        this.editText.setHint(config.A8i("placeholder".hashCode()));
        this.editText.setText(config.A8i("current_value".hashCode()));
        this.errorText = config.A8i("error_message".hashCode());
        this.autoFocus = config.A8j("should_autofocus".hashCode());
    }

    @Override
    public final void clearValue() {
        this.editText.setText("");
    }

    @Override
    public final Integer getInputId() {
        return Integer.valueOf(this.editText.getId());
    }

    @Override
    public final String getValue() {
        // Surrounding spaces are trimmed, so a value of only spaces reads as empty.
        return this.editText.getText().toString().trim();
    }

    @Override
    public final View getView() {
        return this.editText;
    }

    @Override
    public final void hideError() {
        this.editText.setError(null);
    }

    @Override
    public final boolean shouldAutoFocus() {
        return this.autoFocus;
    }

    @Override
    public final void showError() {
        // With no error message in the config, the hint is shown as the error instead; hideError
        // clears it with setError(null).
        this.editText.setError(StringUtil.isNullOrEmpty(this.errorText) ? this.editText.getHint() : this.errorText);
    }
}
