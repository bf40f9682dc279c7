/*
 * Text watcher that passes each finished edit in an EditTextViewHolder's field to a
 * ValueChangeListener, with that holder's adapter position. The before and on-change callbacks are
 * empty.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditTextValueWatcher implements TextWatcher {
    public final EditTextViewHolder holder;
    public final ValueChangeListener listener;

    public EditTextValueWatcher(EditTextViewHolder editTextViewHolder, ValueChangeListener valueChangeListener) {
        this.holder = editTextViewHolder;
        this.listener = valueChangeListener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.listener != null) {
            // The holder is cast to BaseViewHolder for its position, which EditTextViewHolder
            // satisfies by extending it. When the listener is null, edits are ignored.
            this.listener.onValueChanged(editable.toString(), ((BaseViewHolder) this.holder).getPosition());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
