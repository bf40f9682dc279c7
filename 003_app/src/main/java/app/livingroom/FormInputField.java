package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One text field of a payments form. A read-only field keeps its text and takes no input.
 */
public class FormInputField extends LinearLayout {
    public final EditText editText;
    public boolean readOnly;
    /** Told when Back is pressed while the field's keyboard is up. */
    public BackPressedListener backPressedListener;

    public FormInputField(Context context) {
        this(context, null);
    }

    public FormInputField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.editText = new CardFormKeyboardView(this, context);
        addView(this.editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A layout names what the field asks for with android:hint.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, new int[] {android.R.attr.hint});
        this.editText.setHint(attributes.getText(0));
        attributes.recycle();
    }

    public String getInputText() {
        return this.editText.getText().toString();
    }

    public void setInputText(String text) {
        this.editText.setText(text);
    }

    /** Gives the edit text the id its state is saved and restored under. */
    public void setInputId(int id) {
        this.editText.setId(id);
    }

    public void setInputType(int inputType) {
        this.editText.setInputType(inputType);
    }

    public void setHint(String hint) {
        this.editText.setHint(hint);
    }

    public void setMaxLength(int maxLength) {
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setError(String error) {
        this.editText.setError(error);
    }

    /** Clears the error the field shows. */
    public void resetState() {
        this.editText.setError(null);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.editText.setEnabled(enabled && !this.readOnly);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return this.editText.requestFocus(direction, previouslyFocusedRect);
    }
}
