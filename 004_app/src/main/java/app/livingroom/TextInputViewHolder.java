/*
 * Binds a TextInputItem to a TextInputLayout row, setting the hint and text and swapping in the
 * item's TextWatcher.
 */
package app.livingroom;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputViewHolder extends BaseViewHolder implements ViewBinder2 {
    private EditText editText;
    private TextInputLayout inputLayout;
    private TextWatcher boundWatcher;

    public TextInputViewHolder(View view) {
        super(view);
        this.inputLayout = (TextInputLayout) view;
        this.editText = (EditText) this.inputLayout.findViewById(2131299581);
    }

    @Override // app.livingroom.ViewBinder2
    public final void bind(Object obj) {
        TextInputItem textInputItem = (TextInputItem) obj;
        this.inputLayout.setHint(textInputItem.hint);
        // The previous item's watcher is removed before setText, so rebinding neither fires it nor
        // stacks watchers on the field.
        if (this.boundWatcher != null) {
            this.editText.removeTextChangedListener(this.boundWatcher);
        }
        this.editText.setText(textInputItem.text);
        // Added after setText, so the initial text does not reach the new watcher.
        this.editText.addTextChangedListener(textInputItem.watcher);
        this.boundWatcher = textInputItem.watcher;
    }
}
