// Stand-in for Material's TextInputLayout: a vertical box around an EditText that shows the layout's hint in that EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // This stub keeps only the first EditText and adds later ones as plain children, while
        // Material throws on a second one.
        if (this.editText == null && child instanceof EditText) {
            this.editText = (EditText) child;
            if (this.hint != null) {
                this.editText.setHint(this.hint);
            }
        }
    }

    public EditText getEditText() {
        return this.editText;
    }

    public CharSequence getHint() {
        return this.hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (this.editText != null) {
            this.editText.setHint(hint);
        }
    }
}
