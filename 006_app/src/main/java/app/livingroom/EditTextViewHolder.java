/*
 * List view holder whose item view is itself a ClearableEditText. bind fills the text and hint
 * from a TextAndHint, and each edit goes back through EditTextValueWatcher to the listener with
 * this holder's position.
 */
package app.livingroom;

import android.text.InputFilter;
import android.view.View;

public final class EditTextViewHolder extends BaseViewHolder implements ObjectBinder {
    public final ClearableEditText editText;

    @Override
    public final void bind(Object object) {
        // bind expects a TextAndHint; any other object fails the cast. The watcher is added in the
        // constructor, so setting the text here also reports the bound value to the listener.
        TextAndHint textAndHint = (TextAndHint) object;
        this.editText.setText(textAndHint.text);
        this.editText.setHint(textAndHint.hint);
    }

    public EditTextViewHolder(View view, ValueChangeListener valueChangeListener, int maxLength) {
        super(view);
        this.editText = (ClearableEditText) view;
        // Input is capped at maxLength characters. The IME action 6 is EditorInfo.IME_ACTION_DONE.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        this.editText.setImeOptions(6);
        this.editText.addTextChangedListener(new EditTextValueWatcher(this, valueChangeListener));
    }
}
